/*
 * Loads and shows AdMob banner, interstitial and rewarded ads through one shared instance obtained
 * from adMobInstance. Each loader records its result in a field or flag from an asynchronous SDK
 * callback. Each show method uses the stored ad when one is present; otherwise it starts a load
 * and returns false, so the caller carries on without an ad. Interstitial and rewarded ads are
 * cleared once shown, and dismissal or a failed show starts a fresh load before the caller's
 * callback runs.
 */
package com.ca.watsappstatussaver.ui.helper

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import com.ca.watsappstatussaver.ui.callback.AdsCallback
import com.ca.watsappstatussaver.ui.callback.InterstitialAdsCallback
import com.ca.watsappstatussaver.ui.callback.VideoRewardedAdsCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * All ad state lives in instance fields, so loads and shows must go through the same instance to
 * see each other's results.
 */
class AdmobAdsManager {

    /**
     * Set only by the listener that loadBannerAd installs; showBannerAd reads it to choose between
     * showing the view and loading it.
     */
    var bannerAdLoaded: Boolean = false
    /**
     * Set only by the listener that initilizeAdmobAdaptiveBanner installs.
     */
    var adaptiveBannerLoaded: Boolean = false
    /**
     * A loaded interstitial that has not been shown yet; null means none is ready.
     */
    private var interstitialAd: InterstitialAd? = null
    private var rewardedAd: RewardedAd? = null
    /**
     * Replaced on every show call, and the full-screen callbacks read it only when an event fires,
     * so the most recent caller is the one notified.
     */
    var interstitialCallback: InterstitialAdsCallback? = null
    var rewardedCallback: VideoRewardedAdsCallback? = null

    /*-------------------------------------Admob initializing------------------------------------*/

    fun initilizeAdmobAdaptiveBanner(
        context: Context?,
        adView: AdView,
        adViewContainer: FrameLayout
    ): Boolean {

        // Sets the unit ID and attaches the view but sends no request; loading happens later in
        // loadBannerAd.
        adView.adUnitId = AdIds.bannerID
        adViewContainer.addView(adView)


        // If loadBannerAd is later called on the same AdView, it replaces this listener with its
        // own, and this flag then stops updating.
        adView.adListener = object : AdListener() {
            override fun onAdClosed() {
                Log.v("Admob ", "Banner Ad is Closed")
                adaptiveBannerLoaded = false
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                adaptiveBannerLoaded = false
                Log.v("Admob ", "Banner Ad Failed to Load")
            }

            override fun onAdLoaded() {
                adaptiveBannerLoaded = true
                Log.v("Admob ", "Banner Ad is Loaded ")
            }

            override fun onAdClicked() {
                Log.v("Admob ", "Banner Ad Clicked")
            }

            override fun onAdOpened() {
                Log.v("Admob ", "Banner Ad Opened")
            }

        }
        // The listener cannot have fired for this view yet, so the return value only reflects
        // whatever an earlier banner on this instance left in the flag.
        return adaptiveBannerLoaded
    }


    /*-----------------------------------------Load Ads methods----------------------------------------*/
    fun loadBannerAd(adView: AdView) {
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        Log.v("Admob ", "Banner Ad is loading ")

        // bannerAdLoaded keeps its previous value until this listener receives a load result for
        // the request above.
        adView.adListener = object : AdListener() {
            override fun onAdClosed() {
                Log.v("Admob ", "Banner Ad is Closed")
                bannerAdLoaded = false
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                bannerAdLoaded = false
                Log.v("Admob ", "Banner Ad Failed to Load")
            }

            override fun onAdLoaded() {
                bannerAdLoaded = true
                Log.v("Admob ", "Banner Ad is Loaded ")
            }

            override fun onAdClicked() {
                Log.v("Admob ", "Banner Ad Clicked")
            }

            override fun onAdOpened() {
                Log.v("Admob ", "Banner Ad Opened")
            }

        }
    }

    /**
     * On success, stores the ad and calls adsCallback.onLoaded; on failure, clears the field
     * without notifying adsCallback.
     */
    fun loadInterstitialAd(activity: Activity, adsCallback: AdsCallback? = null) {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(activity,
            AdIds.interstaialID,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.v("Admob ", " Interstitial " + loadAdError.message)
                    this@AdmobAdsManager.interstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    this@AdmobAdsManager.interstitialAd = interstitialAd
                    adsCallback?.onLoaded()
                    Log.v("Admob ", " Interstitial onAdLoaded")
                }
            })
    }

    /**
     * Follows the same pattern as loadInterstitialAd but takes no load callback, so callers learn
     * whether an ad is ready only from the return value of showRewardedAd.
     */
    fun loadRewardedAd(activity: Activity) {
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(activity, AdIds.rewardedID, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d("Admob", loadAdError.message)
                this@AdmobAdsManager.rewardedAd = null
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                this@AdmobAdsManager.rewardedAd = rewardedAd
                Log.d("Admob", "Rewarded Ad was loaded.")
            }
        })
    }

    /*------------------------------------Show Ads methods-------------------------------------*/

    fun showBannerAd(adView: AdView) {
        // When no banner is loaded yet, this starts a load and leaves the view's visibility as it
        // is.
        if (bannerAdLoaded) {
            adView.visibility = View.VISIBLE
            Log.v("Admob ", "Banner Ad Shown ")
        } else {
            loadBannerAd(adView)
            Log.v("Admob ", "Banner Ad is Loaded ")
        }
    }

    /**
     * Returns true when a stored ad was shown and false when a load was started instead; in the
     * false case adCallback is never called for this request.
     */
    fun showInterstitialAd(activity: Activity, adCallback: InterstitialAdsCallback?): Boolean {
        interstitialCallback = adCallback
        var isAdShown = false
        if (interstitialAd != null) {
            interstitialAd?.show(activity)
            isAdShown = true
            Log.d("Admob", "Interstitial is loaded and showing ad")
        } else {
            loadInterstitialAd(activity)
            isAdShown = false
            Log.v("Admob ", " Interstitial Ad is not Loaded ")
        }
        // When no ad was ready, interstitialAd is still null here because loading is asynchronous,
        // so no callback gets attached.
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Reloading before notifying the caller gives the next showInterstitialAd call a
                // chance to find a fresh ad ready.
                loadInterstitialAd(activity)
                interstitialCallback?.onDismiss()
                Log.d("Admob", "Interstitial The ad was dismissed.")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                loadInterstitialAd(activity)
                interstitialCallback?.onFailedToShow()
                Log.d("Admob", "Interstitial The ad failed to show.")
            }

            override fun onAdShowedFullScreenContent() {
                // Clearing the field makes the next show call start a new load instead of reusing
                // an ad that has already been shown.
                interstitialAd = null
                Log.d("Admob", "Interstitial The ad was shown.")
            }
        }
        return isAdShown

    }

    /**
     * Mirrors showInterstitialAd for rewarded ads; the reward listener passed to show is empty, so
     * adCallback hears only about dismissal and show failure.
     */
    fun showRewardedAd(activity: Activity, adCallback: VideoRewardedAdsCallback): Boolean {
        rewardedCallback = adCallback
        var isAdShown = false
        if (rewardedAd != null) {
            rewardedAd?.show(activity) {
            }
            isAdShown = true
            Log.d("Admob", "Rewarded is loaded and showing ad")
        } else {
            loadRewardedAd(activity)
            isAdShown = false
            Log.v("Admob ", " Rewarded Ad is not Loaded ")
        }
        rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                loadRewardedAd(activity)
                rewardedCallback?.onDismiss()
                Log.d(
                    "Admob",
                    " Rewarded The ad was dismissed."
                )
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                loadRewardedAd(activity)
                rewardedCallback?.onFailedToShow()
                Log.d("Admob", "Rewarded The ad failed to show.")
            }

            override fun onAdShowedFullScreenContent() {
                rewardedAd = null
                Log.d("Admob", "Rewarded The ad was shown.")
            }
        }
        return isAdShown
    }

    fun showNativeAd(context: Context?, activity: Activity, frameLayout: FrameLayout) {

    }

    /*-------------------------------------------Singleton--------------------------------*/

    companion object {
        private var instance: AdmobAdsManager? = null
        /**
         * Creates the manager on the first call and returns that same object afterwards, so stored
         * ads and flags persist across screens.
         */
        fun adMobInstance(): AdmobAdsManager {

            if (instance == null)
                instance = AdmobAdsManager()
            return instance!!
        }
    }

}
