/*
 * Holds the ad unit IDs as mutable global properties, which AdmobAdsManager reads each time it
 * sets up or requests an ad.
 */
package com.ca.watsappstatussaver.ui.helper

object AdIds {

    var bannerID: String =
        "<BANNER_AD_UNIT_ID>"
    var rewardedID: String =
        "<REWARDED_AD_UNIT_ID>"
    var interstaialID: String =
        "<INTERSTITIAL_AD_UNIT_ID>"
    var nativeID: String =
        "<NATIVE_AD_UNIT_ID>"
    var appOpenID: String =
        "<APP_OPEN_AD_UNIT_ID>"

}
