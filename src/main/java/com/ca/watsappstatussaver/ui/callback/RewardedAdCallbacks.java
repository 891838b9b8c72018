/*
 * Callbacks for a rewarded ad: reward completed, failed to show, and loaded.
 */
package com.ca.watsappstatussaver.ui.callback;

public interface RewardedAdCallbacks {

    void onRewardedCompleted();

    void onRewardedFailedToShow();

    void onRewardedLoaded();
}
