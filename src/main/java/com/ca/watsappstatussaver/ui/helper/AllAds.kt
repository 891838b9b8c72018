package com.ca.watsappstatussaver.ui.helper

import android.app.Activity
import android.view.View
import com.ca.watsappstatussaver.ui.callback.AdsCallback
import com.ca.watsappstatussaver.ui.callback.InterstitialAdsCallback
import com.draviza.mediation.bannerads.CAMediatedBannerView
import com.draviza.mediation.constants.PlaceholderName

/**
 * One entry point for every ad the screens show: banners through the mediation SDK's banner view,
 * full-screen ads through the shared AdmobAdsManager. Once ad removal is bought, nothing is shown.
 */
class AllAds {

    /**
     * Read on every call, so a purchase made while the app is running applies to the next ad
     * request.
     */
    private fun adsRemoved(activity: Activity): Boolean =
        AdsLogic.getInstance(activity.applicationContext).isRemovedAdPurchased

    fun showBannerAd(
        placeholderName: PlaceholderName,
        activity: Activity,
        bannerView: CAMediatedBannerView
    ) {
        // With ads removed, the banner view is hidden, so its layout space is freed rather than
        // left blank.
        if (adsRemoved(activity)) {
            bannerView.visibility = View.GONE
            return
        }
        bannerView.loadAd(placeholderName)
    }

    /**
     * Starts loading the interstitial that a later showInterstitial shows; the callback hears
     * onLoaded once it is ready.
     */
    fun loadInterstitial(
        placeholderName: PlaceholderName,
        activity: Activity,
        adsCallback: AdsCallback?
    ) {
        if (adsRemoved(activity)) return
        AdmobAdsManager.adMobInstance().loadInterstitialAd(activity, adsCallback)
    }

    /**
     * Returns true when a loaded interstitial was shown; its callback then hears of the dismiss
     * or failure. False means no ad was shown (none loaded yet, or ads removed) and the caller goes
     * on at once.
     */
    fun showInterstitial(
        placeholderName: PlaceholderName,
        activity: Activity,
        adCallback: InterstitialAdsCallback?
    ): Boolean {
        if (adsRemoved(activity)) return false
        return AdmobAdsManager.adMobInstance().showInterstitialAd(activity, adCallback)
    }

    /**
     * The same call with the arguments in another order; it only forwards to the overload above.
     */
    fun showInterstitial(
        activity: Activity,
        adCallback: InterstitialAdsCallback?,
        placeholderName: PlaceholderName
    ): Boolean = showInterstitial(placeholderName, activity, adCallback)

    /**
     * The app-open slot loads the full-screen ad and shows it once it is loaded.
     */
    fun showAppOpenAd(activity: Activity) {
        if (adsRemoved(activity)) return
        // Showing happens inside onLoaded, so the ad appears only after loading succeeds. A load
        // that never reports onLoaded shows nothing.
        AdmobAdsManager.adMobInstance().loadInterstitialAd(activity, object : AdsCallback {
            override fun onLoaded() {
                // Nothing here waits for this ad's dismiss, so no callback is passed.
                AdmobAdsManager.adMobInstance().showInterstitialAd(activity, null)
            }

            override fun onFailedToShow() {
            }

            override fun onDismiss() {
            }
        })
    }

    companion object {
        private var instance: AllAds? = null

        /**
         * Returns the shared instance, creating it on the first call.
         */
        fun newInstance(): AllAds {
            if (instance == null)
                instance = AllAds()
            return instance!!
        }
    }
}
