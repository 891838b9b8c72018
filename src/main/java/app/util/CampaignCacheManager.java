/*
 * Builds download requests for ad campaign creatives and hands them to the shared CacheQueue,
 * choosing request type, callbacks, image width and cache lifetime by campaign type. Each cache
 * method reads URLs from the campaign, wraps them in CAImageRequest or CAVideoRequest objects with
 * success, error and usually download-start handlers, enqueues them and marks the campaign as
 * Caching. Immersive and banner requests report through the nested callback classes, which update
 * the campaign's cached state for that URL and then notify the caller's CacheCallback when one was
 * given. Video, interstitial and rewarded requests use callbacks supplied by CacheQueue instead. A
 * lazily created static instance is the shared entry point.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.draviza.sdk.ApplicationConstants;
import com.draviza.sdk.CacheCallback;
import com.draviza.sdk.CacheQueue;
import com.draviza.sdk.DisplayHelper;
import com.draviza.sdk.DownloadStartListener;
import com.draviza.sdk.bannerads.DravizaSdkBannerSize;
import com.draviza.sdk.immersiveads.ImmersiveAdAspectRatioSize;
import com.draviza.sdk.model.BannerCampaign;
import com.draviza.sdk.model.BaseCampaign;
import com.draviza.sdk.model.ImmersiveImageCampaign;
import com.draviza.sdk.model.ImmersiveVideoCampaign;
import com.draviza.sdk.model.RewardedCampaign;
import com.draviza.sdk.model.VideoCampaign;
import com.guardanis.imageloader.CAImageRequest;
import com.guardanis.imageloader.CAVideoRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger;

public class CampaignCacheManager {
    /**
     * Set lazily by getInstance; it is public, so other code can also read or overwrite it
     * directly.
     */
    public static CampaignCacheManager instance;

    /**
     * Maps a campaign type to the maximum cache duration in milliseconds passed to
     * setMaxCacheDurationMs on every request built in this class. Interstitial and video share one
     * value, and both immersive types share another.
     */
    public final long getTimeToLive(BaseCampaign.CampaignType campaignType) {
        if(campaignType==BaseCampaign.CampaignType.INTERSTITIALAD||campaignType== BaseCampaign.CampaignType.VIDEOAD)
            return ApplicationConstants.timeToLiveInterstitial;
        else if(campaignType== BaseCampaign.CampaignType.REWARDEDAD)
            return ApplicationConstants.timeToLiveRewarded;
        else if(campaignType== BaseCampaign.CampaignType.BANNERAD)
            return ApplicationConstants.timeToLiveBanner;
        else if(campaignType== BaseCampaign.CampaignType.NATIVEAD)
            return ApplicationConstants.timeToLiveNative;
        else if(campaignType== BaseCampaign.CampaignType.ICONAD)
            return ApplicationConstants.timeToLiveIcon;
        else if(campaignType== BaseCampaign.CampaignType.IMMERSIVE_IMAGE ||
                campaignType== BaseCampaign.CampaignType.IMMERSIVE_VIDEO)
            return ApplicationConstants.timeToLiveImmersive;
        // Any unmatched type, including null (every == check fails), falls back to the
        // interstitial lifetime.
        return ApplicationConstants.timeToLiveInterstitial;
    }

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static CampaignCacheManager getInstance() {
        if(instance==null)
            instance = new CampaignCacheManager();
        return instance;
    }

    /**
     * Fetches the creative for the given aspect ratio. An IMMERSIVE_IMAGE campaign gets an image
     * request and an IMMERSIVE_VIDEO campaign gets a video request. For any other type only the
     * URL lookup runs, nothing is enqueued and callback is never invoked. The state is set to
     * Caching for that aspect ratio after enqueuing.
     */
    public void cacheImmersiveAd(BaseCampaign campaign, final CacheCallback callback, DownloadStartListener downloadStartListener, ImmersiveAdAspectRatioSize aspectRatioSize) {
        String finalUrl;
        finalUrl = campaign.getImmersiveAdCreativeUrl(aspectRatioSize);
        if(campaign.getCampaignType()== BaseCampaign.CampaignType.IMMERSIVE_IMAGE){
            CAImageRequest immersiveImageRequest = new CAImageRequest(ApplicationConstants.context);

            // Images are requested at the display width from DisplayHelper; every image request in
            // this class uses this same width.
            immersiveImageRequest.setRequiredImageWidth(DisplayHelper.getImageWidth(ApplicationConstants.context));
            immersiveImageRequest.setSuccessCallback(new ImmersiveImageSuccessCallback(campaign,callback));
            immersiveImageRequest.setErrorCallback(new ImmersiveImageErrorCallback(campaign,callback));
            immersiveImageRequest.setDownloadStartListener(new ImmersiveImageStartListener(downloadStartListener,campaign));
            immersiveImageRequest.setTargetUrl(finalUrl);
            immersiveImageRequest.setMaxCacheDurationMs(getTimeToLive(campaign.getCampaignType()));
            // Built on the queue's default cacher and tagged IMMERSIVE_IMAGE. After enqueuing, the
            // campaign is cast to ImmersiveImageCampaign to record Caching per aspect ratio, so a
            // mismatched subclass would throw there.
            CacheQueue.getInstance().enqueue(new com.draviza.sdk.model.CacheRequest(CacheQueue.getInstance().getCacher(),immersiveImageRequest,BaseCampaign.CampaignType.IMMERSIVE_IMAGE));
            ((ImmersiveImageCampaign)campaign).setCampaignState(BaseCampaign.CampaignState.Caching,aspectRatioSize);
            Logger.getInstance().logMessage("tagCt", LogMessageBuilder.startBuilder("Url formed is :")
                    .append(finalUrl).toString());
        }else if(campaign.getCampaignType()== BaseCampaign.CampaignType.IMMERSIVE_VIDEO){
            CAVideoRequest videoRequest = new CAVideoRequest(ApplicationConstants.context);
            videoRequest.setTargetUrl(finalUrl);
            videoRequest.setSuccessCallback(new ImmersiveVideoSuccessCallback(campaign,callback));
            videoRequest.setErrorCallback(new ImmersiveVideoErrorCallback(campaign,callback));
            videoRequest.setDownloadStartListener(new ImmersiveVideoStartListener(downloadStartListener,campaign));
            videoRequest.setMaxCacheDurationMs(getTimeToLive(campaign.getCampaignType()));
            // Same pattern as the image branch, but with a video request and no width setting.
            CacheQueue.getInstance().enqueue(new com.draviza.sdk.model.CacheRequest(CacheQueue.getInstance().getCacher(),videoRequest,BaseCampaign.CampaignType.IMMERSIVE_VIDEO));
            ((ImmersiveVideoCampaign)campaign).setCampaignState(BaseCampaign.CampaignState.Caching,aspectRatioSize);
            Logger.getInstance().logMessage("tagCt", LogMessageBuilder.startBuilder("Url formed is :")
                    .append(finalUrl).toString());
        }
    }
    /**
     * Caches the banner image for one banner size. When getBannerUrl returns null or an empty
     * string, as checked by TextUtils.isEmpty, nothing is enqueued, the state is left unchanged
     * and callback is never invoked.
     */
    public void cacheBannerAd(BaseCampaign campaign, DravizaSdkBannerSize bannerSize, final CacheCallback callback, DownloadStartListener downloadStartListener) {
        String finalUrl;
        // The cast means a campaign that is not a BannerCampaign throws ClassCastException here.
        finalUrl = ((BannerCampaign)campaign).getBannerUrl(bannerSize);


        if(!TextUtils.isEmpty(finalUrl)) {

            CAImageRequest campaignBannerImageRequest = new CAImageRequest(ApplicationConstants.context);

            campaignBannerImageRequest.setRequiredImageWidth(DisplayHelper.getImageWidth(ApplicationConstants.context));
            campaignBannerImageRequest.setSuccessCallback(new BannerImageSuccessCallback(campaign,callback));
            // The error handler receives only the CacheCallback, so a failed banner download does
            // not touch the campaign's cached flags.
            campaignBannerImageRequest.setErrorCallback(new BannerImageErrorCallback(callback));
            campaignBannerImageRequest.setDownloadStartListener(new BannerImageStartListener(downloadStartListener,campaign));
            campaignBannerImageRequest.setTargetUrl(finalUrl);
            campaignBannerImageRequest.setMaxCacheDurationMs(getTimeToLive(campaign.getCampaignType()));
            // Unlike the immersive path, the request is tagged with the campaign's own type, not a
            // fixed constant.
            CacheQueue.getInstance().enqueue(new com.draviza.sdk.model.CacheRequest(CacheQueue.getInstance().getCacher(),campaignBannerImageRequest,campaign.getCampaignType()));
            ((BannerCampaign)campaign).setCampaignState(BaseCampaign.CampaignState.Caching,bannerSize);

            Logger.getInstance().logMessage("tagResponse", LogMessageBuilder.startBuilder("Url formed is :")
                    .append(finalUrl).toString());
        }

    }
    /**
     * Caches media for interstitial, icon, native, video and rewarded campaigns. Without a video
     * URL, each image becomes its own request handled by CampaignImageCallback. With a video URL,
     * the images and the video use CampaignMediaCallback, and every request is tagged VIDEOAD. No
     * CacheCallback is taken, so results flow only through CacheQueue's callbacks.
     */
    public void cacheVideoAd(BaseCampaign campaign, DownloadStartListener downloadStartListener){
        // Stays empty for every type except VIDEOAD and REWARDEDAD, which sends those campaigns
        // down the image-only branch.
        String campaignVideoUrl="";
        // Skip campaigns whose media is already cached
        if(campaign.getCampaignType()== BaseCampaign.CampaignType.VIDEOAD){
            // A video campaign is skipped only when both its main image and its video are already
            // cached; if either one is missing, everything is enqueued again.
            if((campaign.isCampaignMainImageCached())&&(((VideoCampaign)campaign).isVideoCached())){
                ((VideoCampaign)campaign).setIsCampaignMainImageCached(true);
                ((VideoCampaign)campaign).setVideoCached(true);
               return;
            }
        }
        else {
            // Image-only types are skipped once their main image is cached. This method has no
            // such check for REWARDEDAD campaigns.
            if((campaign.getCampaignType()== BaseCampaign.CampaignType.INTERSTITIALAD||
                    campaign.getCampaignType()== BaseCampaign.CampaignType.ICONAD||
                    campaign.getCampaignType()== BaseCampaign.CampaignType.NATIVEAD)&&(campaign.isCampaignMainImageCached())){
                return;
            }
        }

        // The keys are the image URLs to download; the values are not read here.
        HashMap<String, Object> imagePathsMap = campaign.getImagePathsMap();

        if (campaign.getCampaignType() == BaseCampaign.CampaignType.VIDEOAD) {

            campaignVideoUrl = ((VideoCampaign) campaign).getVideoUrl();
        } else if (campaign.getCampaignType() == BaseCampaign.CampaignType.REWARDEDAD) {
            campaignVideoUrl = ((RewardedCampaign) campaign).getVideoUrl();
        }

        // A null or empty video URL selects the image-only path. In that path an empty image map
        // means nothing is enqueued and the state is left unchanged.
        if (null == campaignVideoUrl || campaignVideoUrl.equals("")) {

            if (imagePathsMap.size() > 0) {

                for (Map.Entry<String, Object> entry : imagePathsMap.entrySet()) {
                    final String imageUrl = entry.getKey();
                    CAImageRequest campaignImageRequest = new CAImageRequest(ApplicationConstants.context);

                    campaignImageRequest.setRequiredImageWidth(DisplayHelper.getImageWidth(ApplicationConstants.context));
                    // A separate CampaignImageCallback instance, bound to this campaign, serves as
                    // the success handler and another as the error handler.
                    campaignImageRequest.setSuccessCallback(new CacheQueue.CampaignImageCallback(campaign));
                    campaignImageRequest.setErrorCallback(new CacheQueue.CampaignImageCallback(campaign));
                    campaignImageRequest.setDownloadStartListener(new ImageStartListener(downloadStartListener, campaign));
                    campaignImageRequest.setTargetUrl(imageUrl);
                    campaignImageRequest.setMaxCacheDurationMs(getTimeToLive(campaign.getCampaignType()));

                    // In the first branch the campaign type is already VIDEOAD, so both branches
                    // tag the request with the campaign's own type.
                    if(campaign.getCampaignType()== BaseCampaign.CampaignType.VIDEOAD){
                        CacheQueue.getInstance().enqueue(new com.draviza.sdk.model.CacheRequest(CacheQueue.getInstance().getCacher(), campaignImageRequest,BaseCampaign.CampaignType.VIDEOAD));
                    }else {
                        CacheQueue.getInstance().enqueue(new com.draviza.sdk.model.CacheRequest(CacheQueue.getInstance().getCacher(), campaignImageRequest,campaign.getCampaignType()));
                    }

                    Logger.getInstance().logMessage("tagResponse", LogMessageBuilder.startBuilder("Url formed is :")
                            .append(imageUrl).toString());
                    // Runs once per image inside the loop; the result is the same as setting it
                    // once after the loop.
                    campaign.setCampaignState(BaseCampaign.CampaignState.Caching);
                }
            }
        }else{
            // Video path: the image requests are enqueued first, without a download-start
            // listener, followed by the video request.
            if(imagePathsMap.size() > 0){

                for (Map.Entry<String, Object> entry : imagePathsMap.entrySet()) {
                    final String imageUrl = entry.getKey();
                    CAImageRequest campaignImageRequest = new CAImageRequest(ApplicationConstants.context);
                    campaignImageRequest.setRequiredImageWidth(DisplayHelper.getImageWidth(ApplicationConstants.context));
                    campaignImageRequest.setSuccessCallback(new CacheQueue.CampaignMediaCallback(campaign));
                    campaignImageRequest.setErrorCallback(new CacheQueue.CampaignMediaCallback(campaign));
                    campaignImageRequest.setTargetUrl(imageUrl);
                    campaignImageRequest.setMaxCacheDurationMs(getTimeToLive(campaign.getCampaignType()));

                    // Tagged VIDEOAD and built on the default cacher even when the campaign is
                    // REWARDEDAD, unlike cacheRewardedAd, which uses the rewarded cacher.
                    com.draviza.sdk.model.CacheRequest imageCacheRequest = new com.draviza.sdk.model.CacheRequest(CacheQueue.getInstance().getCacher(), campaignImageRequest, BaseCampaign.CampaignType.VIDEOAD);
                    CacheQueue.getInstance().enqueue(imageCacheRequest);


                    Logger.getInstance().logMessage("tagResponse", LogMessageBuilder.startBuilder("Url formed is :")
                            .append(imageUrl).toString());
                }
            }

            CAVideoRequest videoRequest = new CAVideoRequest(ApplicationConstants.context);
            videoRequest.setTargetUrl(campaignVideoUrl);
            videoRequest.setSuccessCallback(new CacheQueue.CampaignMediaCallback(campaign));
            videoRequest.setErrorCallback(new CacheQueue.CampaignMediaCallback(campaign));
            // In this path only the video request reports a download start to the listener.
            videoRequest.setDownloadStartListener(new VideoStartListener(downloadStartListener,campaign));
            videoRequest.setMaxCacheDurationMs(getTimeToLive(campaign.getCampaignType()));
            com.draviza.sdk.model.CacheRequest videoCacheRequest = new com.draviza.sdk.model.CacheRequest(CacheQueue.getInstance().getCacher(), videoRequest, BaseCampaign.CampaignType.VIDEOAD);

            CacheQueue.getInstance().enqueue(videoCacheRequest);
            // The state changes to Caching only after the video request has been enqueued behind
            // the images.
            campaign.setCampaignState(BaseCampaign.CampaignState.Caching);
        }
    }

    /**
     * Caches a rewarded campaign's images and video on the rewarded cacher. The last image request
     * is held back and passed to enqueuePair together with the video request. Earlier images are
     * enqueued individually just before that call. If the main image and the video are both
     * already cached, nothing is enqueued and the state is not changed.
     */
    public void cacheRewardedAd(BaseCampaign campaign, DownloadStartListener downloadStartListener){
        String campaignVideoUrl="";
        HashMap<String, Object> imagePathsMap = campaign.getImagePathsMap();
        // Starts as a no-argument request. The loop adds the previous request to
        // otherImageRequests only when its getCacher() is non-null.
        com.draviza.sdk.model.CacheRequest imageRequest = new com.draviza.sdk.model.CacheRequest() ;
        List<com.draviza.sdk.model.CacheRequest> otherImageRequests = new ArrayList<>();

        if (campaign.getCampaignType() == BaseCampaign.CampaignType.REWARDEDAD) {
            campaignVideoUrl = ((RewardedCampaign) campaign).getVideoUrl();
        }

        // A campaign that is not REWARDEDAD keeps the empty URL, so nothing is built or enqueued.
        if (null != campaignVideoUrl && !campaignVideoUrl.equals("")) {
            if (imagePathsMap.size() > 0) {

                for (Map.Entry<String, Object> entry : imagePathsMap.entrySet()) {
                    final String imageUrl = entry.getKey();
                    CAImageRequest campaignImageRequest = new CAImageRequest(ApplicationConstants.context);

                    campaignImageRequest.setRequiredImageWidth(DisplayHelper.getImageWidth(ApplicationConstants.context));
                    campaignImageRequest.setSuccessCallback(new CacheQueue.CampaignMediaCallback(campaign));
                    campaignImageRequest.setErrorCallback(new CacheQueue.CampaignMediaCallback(campaign));
                    campaignImageRequest.setTargetUrl(imageUrl);
                    campaignImageRequest.setMaxCacheDurationMs(getTimeToLive(campaign.getCampaignType()));

                    // Each earlier request is kept for enqueuing; the final one is paired with the video.
                    if (imageRequest.getCacher() != null) otherImageRequests.add(imageRequest);
                    // Worked example with image URLs A, B and C in map iteration order: B replaces
                    // A and A is kept, then C replaces B and B is kept. otherImageRequests ends up
                    // holding A and B, and C is the request paired with the video.
                    imageRequest = new com.draviza.sdk.model.CacheRequest(CacheQueue.getInstance().getRewardedCacher(), campaignImageRequest,BaseCampaign.CampaignType.REWARDEDAD);

                    Logger.getInstance().logMessage("tagResponse", LogMessageBuilder.startBuilder("Url formed is :")
                            .append(imageUrl).toString());

                }
            }


            CAVideoRequest videoRequest = new CAVideoRequest(ApplicationConstants.context);
            videoRequest.setTargetUrl(campaignVideoUrl);
            videoRequest.setSuccessCallback(new CacheQueue.CampaignMediaCallback(campaign));
            videoRequest.setErrorCallback(new CacheQueue.CampaignMediaCallback(campaign));
            videoRequest.setDownloadStartListener(new RewardedVideoStartListener(downloadStartListener,campaign));
            videoRequest.setMaxCacheDurationMs(getTimeToLive(campaign.getCampaignType()));
            // Built on the rewarded cacher and tagged REWARDEDAD, like the image requests. It is
            // constructed before the already-cached check, so a cached campaign discards it
            // unused.
            com.draviza.sdk.model.CacheRequest videoCacheRequest = new com.draviza.sdk.model.CacheRequest(CacheQueue.getInstance().getRewardedCacher(), videoRequest, BaseCampaign.CampaignType.REWARDEDAD);
            // Already cached: mark it and skip enqueuing the downloads
            if(((RewardedCampaign)campaign).isCampaignMainImageCached()&&(((RewardedCampaign)campaign).isVideoCached())){
                ((RewardedCampaign)campaign).setIsCampaignMainImageCached(true);
                ((RewardedCampaign)campaign).setVideoCached(true);
                return;
            }
            // The other images are enqueued first, then the last image request built in the loop
            // above is paired with the video; if the map is empty, the no-arg CacheRequest from the
            // start of the method is passed instead.
            for (com.draviza.sdk.model.CacheRequest request : otherImageRequests) CacheQueue.getInstance().enqueue(request);
            CacheQueue.getInstance().enqueuePair(imageRequest,videoCacheRequest);
            // The already-cached return above skips this line, so in that case the campaign's
            // state is left as it was.
            campaign.setCampaignState(BaseCampaign.CampaignState.Caching);
        }
    }
    /**
     * Clears the immersive image campaign's cached flag for the failed URL, logs the failure, and
     * then calls onCacheFailed if a callback was supplied.
     */
    public final static class ImmersiveImageErrorCallback implements CAImageRequest.ImageErrorCallback {
        public final CacheCallback callback;
        public final BaseCampaign campaign;

        public ImmersiveImageErrorCallback(BaseCampaign campaign, CacheCallback callback) {
            this.campaign = campaign;
            this.callback = callback;
        }

        /**
         * Spaces are removed from the target URL before it goes to setCreativeCached. The success
         * callbacks strip them the same way, so both outcomes are recorded against the same
         * string.
         */
        @Override
        public void onImageLoadingFailure(CAImageRequest request, @Nullable Throwable cause) {
            ((ImmersiveImageCampaign)campaign).setCreativeCached(false, request.getTargetUrl().toString().replace(" ", ""));
            Logger.getInstance().log("tagCt", LogMessageBuilder.startBuilder("Failed to download ImmersiveImage Camapign file from url ")
                    .append(request.getTargetUrl())
                    .toString(), Logger.LogLevel.INFO, Logger.LogScope.ALL);
            if (callback != null) {
                callback.onCacheFailed();
            }
        }
    }

    /**
     * Counterpart of the error handler: marks the creative for this URL as cached and calls
     * onCacheSucceeded when a callback is present.
     */
    public final static class ImmersiveImageSuccessCallback implements CAImageRequest.ImageSuccessCallback {
        public final CacheCallback callback;
        public final BaseCampaign campaign;

        public ImmersiveImageSuccessCallback(BaseCampaign campaign, CacheCallback callback) {
            this.campaign = campaign;
            this.callback = callback;
        }

        @Override
        public void onImageReady(CAImageRequest request, Drawable image) {
            ((ImmersiveImageCampaign)campaign).setCreativeCached(true, request.getTargetUrl().toString().replace(" ", ""));
            Logger.getInstance().log("tagCt", LogMessageBuilder.startBuilder("Successfully downloaded ImmersiveImage Camapign file from url ")
                    .append(request.getTargetUrl())
                    .toString(), Logger.LogLevel.INFO, Logger.LogScope.ALL);
            if(callback!=null){
                callback.onCacheSucceeded();
            }
        }
    }

    /**
     * Video form of the immersive error handler: clears the cached flag for the URL and reports
     * failure to the optional callback.
     */
    public final static class ImmersiveVideoErrorCallback implements CAVideoRequest.VideoErrorCallback {
        public final CacheCallback callback;
        public final BaseCampaign campaign;

        public ImmersiveVideoErrorCallback(BaseCampaign campaign, CacheCallback callback) {
            this.campaign = campaign;
            this.callback = callback;
        }

        @Override
        public void onVideoFailed(CAVideoRequest request) {
            ((ImmersiveVideoCampaign)campaign).setCreativeCached(false, request.getTargetUrl().toString().replace(" ", ""));
            Logger.getInstance().log("tagCt", LogMessageBuilder.startBuilder("Failed to download ImmersiveVideo Camapign file from url ")
                    .append(request.getTargetUrl())
                    .toString(), Logger.LogLevel.INFO, Logger.LogScope.ALL);
            if (callback != null) {
                callback.onCacheFailed();
            }
        }
    }
    /**
     * Video form of the immersive success handler: marks the creative as cached for its
     * space-stripped URL and reports success to the optional callback.
     */
    public final static class ImmersiveVideoSuccessCallback implements CAVideoRequest.VideoSuccessCallback {
        public final CacheCallback callback;
        public final BaseCampaign campaign;

        public ImmersiveVideoSuccessCallback(BaseCampaign campaign, CacheCallback callback) {
            this.campaign = campaign;
            this.callback = callback;
        }

        @Override
        public void onVideoDownloaded(CAVideoRequest request) {
            ((ImmersiveVideoCampaign)campaign).setCreativeCached(true, request.getTargetUrl().toString().replace(" ", ""));
            Logger.getInstance().log("tagCt", LogMessageBuilder.startBuilder("Successfully downloaded ImmersiveVideo Camapign file from url ")
                    .append(request.getTargetUrl())
                    .toString(), Logger.LogLevel.INFO, Logger.LogScope.ALL);
            if(callback!=null){
                callback.onCacheSucceeded();
            }
        }
    }

    /**
     * Marks the banner creative as cached for the URL and notifies the optional callback. The
     * success message is logged with LOCAL scope, while the failure handlers here use ALL.
     */
    public final static class BannerImageSuccessCallback implements CAImageRequest.ImageSuccessCallback {
        public final CacheCallback callback;
        public final BaseCampaign campaign;

        public BannerImageSuccessCallback(BaseCampaign campaign, CacheCallback callback) {
            this.campaign = campaign;
            this.callback = callback;
        }

        @Override
        public void onImageReady(CAImageRequest request, Drawable image) {
            ((BannerCampaign)campaign).setCreativeCached(true, request.getTargetUrl().toString().replace(" ", ""));
            Logger.getInstance().log("CacheManager", LogMessageBuilder.startBuilder("Downloaded BANNER Camapign file from url ")
                    .append(request.getTargetUrl())
                    .toString(), Logger.LogLevel.INFO, Logger.LogScope.LOCAL);
            if (callback != null) {
                callback.onCacheSucceeded();
            }
        }
    }

    /**
     * Holds no campaign, so on failure it only logs at WARNING level and notifies the optional
     * callback; the banner's cached state is not updated.
     */
    public final static class BannerImageErrorCallback implements CAImageRequest.ImageErrorCallback {
        public final CacheCallback callback;

        public BannerImageErrorCallback(CacheCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onImageLoadingFailure(CAImageRequest request, @Nullable Throwable cause) {
            Logger.getInstance().log("CacheManager", LogMessageBuilder.startBuilder("Failed to download BANNER Camapign file from url ")
                    .append(request.getTargetUrl())
                    .toString(), Logger.LogLevel.WARNING, Logger.LogScope.ALL);
            if (callback != null) {
                callback.onCacheFailed();
            }
        }
    }

}
