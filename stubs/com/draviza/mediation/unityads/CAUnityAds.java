// Stand-in for the ad-mediation SDK's Unity Ads adapter module (not served by the registry): it works through the project's Unity interstitial adapter.
package com.draviza.mediation.unityads;

/** The Unity Ads adapter that ConfigureTask finds; it loads and shows Unity's static interstitial. */
public class CAUnityAds extends CAUnityAdsStaticInterstitial {
}
