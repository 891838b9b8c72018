// Stand-in for the Unity Ads SDK (not served by the registry): only the members this project calls.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Plain ad SDK: results arrive later on the main thread. A load reports loaded (failed when a test
 * sets failLoad, or before initialisation); a show of a loaded placement reports start, then
 * complete (failure for a placement not loaded).
 */
public final class UnityAds {

    public enum UnityAdsLoadError { NOT_INITIALIZED, NO_FILL }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED }

    /** Set by a test to make the next calls fail. */
    public static boolean failInitialize;
    public static boolean failLoad;

    private static final Set<String> loadedPlacements = new HashSet<>();
    private static boolean initialized;

    private UnityAds() {
    }

    private static Handler mainThread() {
        return new Handler(Looper.getMainLooper());
    }

    public static void initialize(Context context, String gameId, IUnityAdsInitializationListener listener) {
        mainThread().post(() -> {
            if (failInitialize) {
                listener.onInitializationFailed("Initialization of " + gameId + " failed");
            } else {
                initialized = true;
                listener.onInitializationComplete();
            }
        });
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        mainThread().post(() -> {
            if (!initialized) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NOT_INITIALIZED, "Unity Ads is not initialized");
            } else if (failLoad) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No ad for " + placementId);
            } else {
                loadedPlacements.add(placementId);
                listener.onUnityAdsAdLoaded(placementId);
            }
        });
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        mainThread().post(() -> {
            if (!loadedPlacements.remove(placementId)) {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "No loaded ad for " + placementId);
                return;
            }
            listener.onUnityAdsShowStart(placementId);
            // This stub always reports COMPLETED and never calls onUnityAdsShowClick, whereas the
            // real SDK can also report SKIPPED.
            mainThread().post(() -> listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED));
        });
    }
}
