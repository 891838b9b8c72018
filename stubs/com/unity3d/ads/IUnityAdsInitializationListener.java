// Stand-in for the Unity Ads SDK (not served by the registry): only the members this project calls.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(String message);
}
