// Stand-in for the ad-mediation SDK's entry point (not served by the registry): only the members this project calls.
package com.draviza.mediation;

import com.draviza.mediation.constants.AdFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps what the adapters report: which ones have a request out, which hold a loaded ad, which
 * failed, and which one is on screen.
 */
public class DraviZa {

    public static DraviZa instance;

    public boolean isStatsInProcess;
    public final List<AdNetwork> requestedAdNetworks = new ArrayList<>();
    public final List<AdNetwork> loadedAdNetworks = new ArrayList<>();
    public final List<AdNetwork> failedAdNetworks = new ArrayList<>();
    public AdNetwork showingAdNetwork;
    public int clickCount;

    public static DraviZa Instance() {
        if (instance == null)
            instance = new DraviZa();
        return instance;
    }

    public void saveAdNetworkRequest(AdNetwork adNetwork) {
        failedAdNetworks.remove(adNetwork);
        if (!requestedAdNetworks.contains(adNetwork))
            requestedAdNetworks.add(adNetwork);
    }

    public void onAdLoadSuccess(AdNetwork adNetwork, AdFormat adFormat) {
        requestedAdNetworks.remove(adNetwork);
        if (!loadedAdNetworks.contains(adNetwork))
            loadedAdNetworks.add(adNetwork);
    }

    public void onAdLoadFailed(AdNetwork adNetwork, AdFormat adFormat) {
        requestedAdNetworks.remove(adNetwork);
        loadedAdNetworks.remove(adNetwork);
        if (!failedAdNetworks.contains(adNetwork))
            failedAdNetworks.add(adNetwork);
    }

    public void onAdShowSuccess(AdNetwork adNetwork, AdFormat adFormat) {
        loadedAdNetworks.remove(adNetwork);
        showingAdNetwork = adNetwork;
    }

    public void onAdShowFailed(AdNetwork adNetwork, AdFormat adFormat) {
        loadedAdNetworks.remove(adNetwork);
        if (!failedAdNetworks.contains(adNetwork))
            failedAdNetworks.add(adNetwork);
    }

    public void onAdClosed(AdNetwork adNetwork, AdFormat adFormat) {
        if (showingAdNetwork == adNetwork)
            showingAdNetwork = null;
    }

    public void onAdClick(AdNetwork adNetwork, AdFormat adFormat) {
        clickCount++;
    }
}
