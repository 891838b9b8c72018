// Stand-in for the ad-mediation SDK (not served by the registry): only the members this project calls.
package com.draviza.sdk.model;

import com.draviza.sdk.CacheQueue;
import com.guardanis.imageloader.CAImageRequest;
import com.guardanis.imageloader.CAVideoRequest;

/**
 * One image or video download for a campaign type, to run on the given cacher. The no-argument
 * request is empty: it downloads nothing.
 */
public class CacheRequest {

    private CacheQueue.Cacher cacher;
    private CAImageRequest imageRequest;
    private CAVideoRequest videoRequest;
    private BaseCampaign.CampaignType campaignType;

    public CacheRequest() {
    }

    public CacheRequest(CacheQueue.Cacher cacher, CAImageRequest imageRequest, BaseCampaign.CampaignType campaignType) {
        this.cacher = cacher;
        this.imageRequest = imageRequest;
        this.campaignType = campaignType;
    }

    public CacheRequest(CacheQueue.Cacher cacher, CAVideoRequest videoRequest, BaseCampaign.CampaignType campaignType) {
        this.cacher = cacher;
        this.videoRequest = videoRequest;
        this.campaignType = campaignType;
    }

    public CacheQueue.Cacher getCacher() {
        return cacher;
    }

    public BaseCampaign.CampaignType getCampaignType() {
        return campaignType;
    }

    public void run() {
        if (imageRequest != null)
            imageRequest.execute();
        else if (videoRequest != null)
            videoRequest.execute();
    }
}
