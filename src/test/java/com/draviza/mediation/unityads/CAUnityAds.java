package com.draviza.mediation.unityads;

import android.app.Activity;
import com.draviza.mediation.AdNetwork;
import com.draviza.mediation.constants.PlaceholderName;

/** Test-only Unity Ads adapter module, so that ConfigureTask finds one in the build. */
public class CAUnityAds extends AdNetwork {
    @Override public boolean initialize(boolean isRewardedAdNetwork, Activity activity) { return false; }
    @Override public void requestAd(PlaceholderName placeholderName) { }
    @Override public boolean showAd(Activity activity) { return false; }
    @Override public boolean isAdAvailable(PlaceholderName placeholderName) { return false; }
    @Override public String getSdkVersion() { return "4.9.2"; }
}
