// Stand-in for the ad-mediation SDK (not served by the registry): only the members this project calls.
package com.draviza.sdk;

import android.content.Context;

/**
 * The SDK's context and the cache lifetimes of each kind of campaign, in milliseconds; each
 * lifetime is one day until the configuration sets it.
 */
public final class ApplicationConstants {
    public static Context context;

    public static long timeToLiveInterstitial = 24L * 60 * 60 * 1000;
    public static long timeToLiveRewarded = 24L * 60 * 60 * 1000;
    public static long timeToLiveBanner = 24L * 60 * 60 * 1000;
    public static long timeToLiveNative = 24L * 60 * 60 * 1000;
    public static long timeToLiveIcon = 24L * 60 * 60 * 1000;
    public static long timeToLiveImmersive = 24L * 60 * 60 * 1000;
}
