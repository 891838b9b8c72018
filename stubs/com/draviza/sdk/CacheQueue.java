// Stand-in for the ad-mediation SDK (not served by the registry): only the members this project calls.
package com.draviza.sdk;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.draviza.sdk.model.BaseCampaign;
import com.draviza.sdk.model.CacheRequest;
import com.draviza.sdk.model.VideoCampaign;
import com.guardanis.imageloader.CAImageRequest;
import com.guardanis.imageloader.CAVideoRequest;

import java.util.Map;

/**
 * Runs cache requests on their cacher: one after another, in the order enqueued, on the main
 * thread.
 */
public class CacheQueue {

    public static CacheQueue instance;

    private final Cacher cacher = new Cacher();
    private final Cacher rewardedCacher = new Cacher();

    public static CacheQueue getInstance() {
        if (instance == null)
            instance = new CacheQueue();
        return instance;
    }

    public Cacher getCacher() {
        return cacher;
    }

    public Cacher getRewardedCacher() {
        return rewardedCacher;
    }

    /** An empty request (no cacher) is skipped. */
    public void enqueue(CacheRequest request) {
        if (request.getCacher() != null)
            request.getCacher().add(request);
    }

    /** Enqueues the two requests one right after the other. */
    public void enqueuePair(CacheRequest first, CacheRequest second) {
        enqueue(first);
        enqueue(second);
    }

    public static final class Cacher {
        void add(CacheRequest request) {
            new Handler(Looper.getMainLooper()).post(request::run);
        }
    }

    static boolean allImagesCached(BaseCampaign campaign) {
        for (Map.Entry<String, Object> entry : campaign.getImagePathsMap().entrySet())
            if (!Boolean.TRUE.equals(entry.getValue())) return false;
        return true;
    }

    /**
     * Records each image of a campaign as cached or not; the campaign is Cached once all of its
     * images are, Failed when one fails.
     */
    public static final class CampaignImageCallback implements CAImageRequest.ImageSuccessCallback, CAImageRequest.ImageErrorCallback {
        private final BaseCampaign campaign;

        public CampaignImageCallback(BaseCampaign campaign) {
            this.campaign = campaign;
        }

        @Override
        public void onImageReady(CAImageRequest request, Drawable image) {
            campaign.getImagePathsMap().put(request.getTargetUrl(), Boolean.TRUE);
            if (allImagesCached(campaign)) {
                campaign.setIsCampaignMainImageCached(true);
                campaign.setCampaignState(BaseCampaign.CampaignState.Cached);
            }
        }

        @Override
        public void onImageLoadingFailure(CAImageRequest request, @Nullable Throwable cause) {
            campaign.getImagePathsMap().put(request.getTargetUrl(), Boolean.FALSE);
            campaign.setCampaignState(BaseCampaign.CampaignState.Failed);
        }
    }

    /**
     * As CampaignImageCallback, for a video campaign whose images and video are cached together:
     * it is Cached once the images and the video all are.
     */
    public static final class CampaignMediaCallback implements CAImageRequest.ImageSuccessCallback, CAImageRequest.ImageErrorCallback,
            CAVideoRequest.VideoSuccessCallback, CAVideoRequest.VideoErrorCallback {
        private final BaseCampaign campaign;

        public CampaignMediaCallback(BaseCampaign campaign) {
            this.campaign = campaign;
        }

        @Override
        public void onImageReady(CAImageRequest request, Drawable image) {
            campaign.getImagePathsMap().put(request.getTargetUrl(), Boolean.TRUE);
            if (allImagesCached(campaign))
                campaign.setIsCampaignMainImageCached(true);
            updateState();
        }

        @Override
        public void onImageLoadingFailure(CAImageRequest request, @Nullable Throwable cause) {
            campaign.getImagePathsMap().put(request.getTargetUrl(), Boolean.FALSE);
            campaign.setCampaignState(BaseCampaign.CampaignState.Failed);
        }

        @Override
        public void onVideoDownloaded(CAVideoRequest request) {
            ((VideoCampaign) campaign).setVideoCached(true);
            updateState();
        }

        @Override
        public void onVideoFailed(CAVideoRequest request) {
            ((VideoCampaign) campaign).setVideoCached(false);
            campaign.setCampaignState(BaseCampaign.CampaignState.Failed);
        }

        private void updateState() {
            if (allImagesCached(campaign) && ((VideoCampaign) campaign).isVideoCached())
                campaign.setCampaignState(BaseCampaign.CampaignState.Cached);
        }
    }
}
