// Stand-in for the ad-mediation SDK's shared Unity Ads initialiser (not served by the registry): only the members this project calls.
package com.draviza.mediation.unityads;

import android.app.Activity;

import com.draviza.mediation.listeners.AdNetworkInitializeListener;
import com.unity3d.ads.IUnityAdsInitializationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the Unity Ads SDK once for all Unity adapters and tells each adapter waiting on it how
 * the start ended.
 */
public class CAUnityAdsManager {

    public static CAUnityAdsManager instance;

    private boolean initialized;
    private boolean initializing;
    private final List<AdNetworkInitializeListener> waitingListeners = new ArrayList<>();

    public static CAUnityAdsManager Instance() {
        if (instance == null)
            instance = new CAUnityAdsManager();
        return instance;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void initialize(Activity activity, String gameId, AdNetworkInitializeListener listener) {
        if (initialized) {
            listener.onAdNetworkInitialized(true);
            return;
        }
        waitingListeners.add(listener);
        if (initializing) return;
        initializing = true;
        com.unity3d.ads.UnityAds.initialize(activity, gameId, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                initialized = true;
                finish(true);
            }

            @Override
            public void onInitializationFailed(String message) {
                finish(false);
            }
        });
    }

    private void finish(boolean isInitialized) {
        initializing = false;
        List<AdNetworkInitializeListener> listeners = new ArrayList<>(waitingListeners);
        waitingListeners.clear();
        for (AdNetworkInitializeListener listener : listeners)
            listener.onAdNetworkInitialized(isInitialized);
    }
}
