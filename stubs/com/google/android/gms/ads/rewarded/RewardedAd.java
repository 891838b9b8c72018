// Stand-in for Google Mobile Ads (the served versions lack this API): only the members this project calls.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Rewarded full-screen ad. Results arrive later on the main thread: a load reports loaded; a show
 * reports shown, the reward, then dismissed, to the callback set at that time (failed to show when
 * a test sets failShows).
 */
public class RewardedAd {

    /** Set by a test to make shows fail. */
    public static boolean failShows;

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Never fails, unlike the real SDK, whose loads can fail.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd(adUnitId)));
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    /**
     * Displays nothing and grants the reward without the ad being watched, unlike the real SDK.
     */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post(() -> {
            if (failShows) {
                if (fullScreenContentCallback != null)
                    fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError("Rewarded " + adUnitId + " failed to show"));
                return;
            }
            if (fullScreenContentCallback != null)
                fullScreenContentCallback.onAdShowedFullScreenContent();
            mainThread.post(() -> {
                rewardListener.onUserEarnedReward(new RewardItem() {
                });
                if (fullScreenContentCallback != null)
                    fullScreenContentCallback.onAdDismissedFullScreenContent();
            });
        });
    }
}
