package com.ca.watsappstatussaver.ui.callback;

/**
 * Callback for a rewarded video ad: dismissed or failed to show.
 */
public interface VideoRewardedAdsCallback {

    void onDismiss();

    /**
     * Unlike the interstitial callback there is no shown event; only these two outcomes arrive.
     */
    void onFailedToShow();
}
