// Stand-in for Google Mobile Ads (the served versions lack this API): only the members this project calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Full-screen ad. Results arrive later on the main thread: a load reports loaded (failed when a
 * test sets failLoads); a show reports shown, then dismissed, to the callback set at that time.
 */
public class InterstitialAd {

    /** Set by a test to make loads fail. */
    public static boolean failLoads;

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failLoads)
                loadCallback.onAdFailedToLoad(new LoadAdError("No interstitial ad for " + adUnitId));
            else
                loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    /**
     * Displays nothing, unlike the real SDK: only the callbacks run, shown then dismissed, with no
     * user action.
     */
    public void show(Activity activity) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post(() -> {
            if (fullScreenContentCallback == null) return;
            fullScreenContentCallback.onAdShowedFullScreenContent();
            mainThread.post(() -> {
                if (fullScreenContentCallback != null)
                    fullScreenContentCallback.onAdDismissedFullScreenContent();
            });
        });
    }
}
