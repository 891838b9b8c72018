// Stand-in for the ad-mediation SDK's adapter base class (not served by the registry): only the members this project calls.
package com.draviza.mediation;

import android.app.Activity;

import com.draviza.mediation.constants.PlaceholderName;
import com.draviza.mediation.constants.RequestState;
import com.draviza.mediation.models.PendingNetworkRequest;

import java.util.HashMap;

/**
 * One ad network adapter: its configured ids, its initialisation flag, the state of its ad and the
 * request it holds back until its SDK is ready.
 */
public abstract class AdNetwork {

    /** Ids from the configuration, e.g. "appID" and "adUnitID". */
    public final HashMap<String, String> adIDs = new HashMap<>();
    public String networkName = getClass().getSimpleName();
    public boolean isInitialized;
    public RequestState isAdLoaded;
    public PendingNetworkRequest pendingRequest = new PendingNetworkRequest();

    public abstract boolean initialize(boolean isRewardedAdNetwork, Activity activity);

    public abstract void requestAd(PlaceholderName placeholderName);

    public abstract boolean showAd(Activity activity);

    public abstract boolean isAdAvailable(PlaceholderName placeholderName);

    public boolean isInitialized() {
        return isInitialized;
    }

    /** Null unless the adapter knows its SDK's version and overrides this. */
    public String getSdkVersion() {
        return null;
    }
}
