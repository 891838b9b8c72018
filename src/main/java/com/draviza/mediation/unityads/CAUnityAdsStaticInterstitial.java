/*
 * Unity Ads adapter for the static interstitial format. initialize reads appID and adUnitID from
 * adIDs and starts the shared CAUnityAdsManager. requestAd loads the placement and reports results
 * to the DraviZa singleton, and showAd displays it and forwards show events. A request made while
 * the manager is still starting is parked in pendingRequest and replayed from
 * onAdNetworkInitialized. isAdLoaded holds the load state that isAdAvailable and showAd depend on,
 * so a load must complete before showAd succeeds.
 */
package com.draviza.mediation.unityads;

import android.app.Activity;
import android.text.TextUtils;

import com.draviza.mediation.AdNetwork;
import com.draviza.mediation.CALogManager;
import com.draviza.mediation.DraviZa;
import app.util.LogMessageBuilder;
import com.draviza.mediation.constants.AdFormat;
import com.draviza.mediation.constants.PlaceholderName;
import com.draviza.mediation.constants.RequestState;
import com.draviza.mediation.listeners.AdNetworkInitializeListener;
import com.draviza.mediation.models.PendingNetworkRequest;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class CAUnityAdsStaticInterstitial extends AdNetwork implements AdNetworkInitializeListener {

    /**
     * Used as the Unity placement id and to filter callbacks. It is replaced by adUnitID on the
     * first initialize that gets past the appID check.
     */
    public String adUnitId = "static";

    @Override
    public boolean initialize(boolean isRewardedAdNetwork, Activity activity)
    {
        // A missing or empty appID, or "-1" after trimming, stops setup. The call then returns the
        // current flag, which is false unless an earlier call succeeded.
        if (TextUtils.isEmpty(adIDs.get("appID")) || adIDs.get("appID").trim().equals("-1"))
        {
            CALogManager.Instance().Log(CALogManager.LogType.INFO,this.getClass().getSimpleName(),"initialize","Failed to call initialize", adIDs.get("appID"));
            return isInitialized;
        }

        // Later calls are no-ops once set up, so adUnitId is read only once.
        if (isInitialized) return isInitialized;

        adUnitId = adIDs.get("adUnitID");

        CALogManager.Instance().Log(CALogManager.LogType.INFO,this.getClass().getSimpleName(),"initialize","called ", adIDs.get("appID"));

        // The adapter counts as initialized before the shared SDK finishes starting.
        // isInitialized() also checks the manager, and requestAd parks requests until the manager
        // is ready.
        isInitialized=true;

        // When the manager already reports ready, no init callback is registered for this adapter.
        if(CAUnityAdsManager.Instance().isInitialized()) return isInitialized;

        CAUnityAdsManager.Instance().initialize(activity, adIDs.get("appID"), this);
        return isInitialized;
    }

    @Override
    public void onAdNetworkInitialized(boolean isInitialized)
    {
        PendingNetworkRequest pendingRequest = this.pendingRequest;
        // Only one pending request is kept, so a second early requestAd overwrites the first
        // placeholder. isPending is cleared before replay, so a repeated callback does nothing. A
        // failed SDK start turns the parked request into a load failure.
        if(pendingRequest.isPending)
        {
            pendingRequest.isPending=false;
            if(isInitialized)
            {
                CALogManager.Instance().Log(CALogManager.LogType.INFO,this.getClass().getSimpleName(),"onNetworkManagerInitialized","requestAd called for pending placeholder ",""+this.pendingRequest.placeholderName);
                requestAd(this.pendingRequest.placeholderName);
            }
            else
                DraviZa.Instance().onAdLoadFailed(this, AdFormat.STATICINTERSTITIAL);
        }
    }

    @Override
    public void requestAd(PlaceholderName placeholderName) {
        // Without a successful initialize the load fails at once instead of being parked.
        if (!isInitialized)
        {
            CALogManager.Instance().Log(CALogManager.LogType.INFO,this.getClass().getSimpleName(),"requestAd", LogMessageBuilder.concatenate(new StringBuilder(), networkName, " not initialized"), "");
            DraviZa.Instance().onAdLoadFailed(this, AdFormat.STATICINTERSTITIAL);
            return;
        }
        if(!CAUnityAdsManager.Instance().isInitialized())
        {
            CALogManager.Instance().Log(CALogManager.LogType.INFO,this.getClass().getSimpleName(),"requestAd", "adding in pending ","");
            PendingNetworkRequest pendingRequest = this.pendingRequest;
            pendingRequest.isPending = true;
            pendingRequest.placeholderName=placeholderName;
            return;
        }

        CALogManager.Instance().Log(CALogManager.LogType.INFO,this.getClass().getSimpleName(),"requestAd", "called ", adIDs.get("appID"));
        // Set to Requested before loading so isAdAvailable stays false until a load callback sets
        // Completed or Failed.
        isAdLoaded = RequestState.Requested;
        DraviZa.Instance().saveAdNetworkRequest(this);
        UnityAds.load(adUnitId, new IUnityAdsLoadListener()
        {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                // Load callbacks for other placements are ignored by matching on adUnitId.
                if (placementId.equals(adUnitId)) {
                    isAdLoaded = RequestState.Completed;
                    DraviZa.Instance().onAdLoadSuccess(CAUnityAdsStaticInterstitial.this,AdFormat.STATICINTERSTITIAL);
                }
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                if (placementId.equals(adUnitId)) {
                    isAdLoaded = RequestState.Failed;
                    DraviZa.Instance().onAdLoadFailed(CAUnityAdsStaticInterstitial.this,AdFormat.STATICINTERSTITIAL);
                }
            }
        });
    }

    @Override
    public boolean showAd(Activity activity) {
        // Availability depends only on isAdLoaded; the placeholder argument has no effect.
        if(isAdAvailable(PlaceholderName.Default))
        {
            UnityAds.show(activity, adUnitId, new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    if (placementId.equals(adUnitId)) {
                        // Any completion state, whether skipped or watched to the end, is reported
                        // as a close.
                        DraviZa.Instance().onAdClosed(CAUnityAdsStaticInterstitial.this,AdFormat.STATICINTERSTITIAL);
                    }
                }

                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                    if (placementId.equals(adUnitId)) {
                        DraviZa.Instance().onAdShowFailed(CAUnityAdsStaticInterstitial.this,AdFormat.STATICINTERSTITIAL);
                    }
                }

                @Override
                public void onUnityAdsShowStart(String placementId) {
                    if (placementId.equals(adUnitId)) {
                        // The start of playback is what DraviZa receives as a successful show.
                        DraviZa.Instance().onAdShowSuccess(CAUnityAdsStaticInterstitial.this, AdFormat.STATICINTERSTITIAL);
                    }
                }

                @Override
                public void onUnityAdsShowClick(String placementId) {
                    if (placementId.equals(adUnitId)) {
                        DraviZa.Instance().onAdClick(CAUnityAdsStaticInterstitial.this,AdFormat.STATICINTERSTITIAL);
                    }
                }
            });
            // True means the show was started, not that it displayed; a failure arrives later
            // through onUnityAdsShowFailure.
            return true;
        }
        return false;
    }

    @Override
    public boolean isAdAvailable(PlaceholderName placeholderName) {
        return isAdLoaded==RequestState.Completed;
    }

    @Override
    public boolean isInitialized() {
        // Ready only when this adapter passed initialize and the shared Unity manager also reports
        // ready.
        return isInitialized && CAUnityAdsManager.Instance().isInitialized();
    }
}
