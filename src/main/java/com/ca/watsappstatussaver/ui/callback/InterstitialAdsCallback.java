package com.ca.watsappstatussaver.ui.callback;

/**
 * Callback for an interstitial ad: shown, dismissed, or failed to show.
 */
public interface InterstitialAdsCallback {

    void onShown();

    void onDismiss();

    /**
     * A caller that continues only in onDismiss must also continue here.
     */
    void onFailedToShow();
}
