package com.ca.watsappstatussaver.ui.callback;

/**
 * Result of the ad-removal purchase flow: true when the purchase went through.
 */
public interface InAppPurchaseCallBack {

    /**
     * Receives false too, when the purchase did not go through.
     */
    void IsAppPurchased(boolean ispurchased);
}
