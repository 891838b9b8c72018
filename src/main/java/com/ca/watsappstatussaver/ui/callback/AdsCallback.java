/*
 * Callbacks for an ad's lifecycle: loaded, failed to show, and dismissed.
 */
package com.ca.watsappstatussaver.ui.callback;

public interface AdsCallback {

    void onLoaded();

    void onFailedToShow();

    void onDismiss();
}
