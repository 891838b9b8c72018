// Stand-in for the ad-mediation SDK (not served by the registry): only the members this project calls.
package com.draviza.sdk.model;

import com.draviza.sdk.immersiveads.ImmersiveAdAspectRatioSize;

import java.util.HashMap;

/**
 * A campaign of one type. Its image map holds each image URL with whether that image is cached
 * (Boolean); the main image counts as cached once every image is.
 */
public class BaseCampaign {

    public enum CampaignType {
        INTERSTITIALAD, VIDEOAD, REWARDEDAD, BANNERAD, NATIVEAD, ICONAD, IMMERSIVE_IMAGE, IMMERSIVE_VIDEO
    }

    public enum CampaignState {
        Caching, Cached, Failed
    }

    private final CampaignType campaignType;
    private final HashMap<String, Object> imagePathsMap = new HashMap<>();
    private CampaignState campaignState;
    private boolean campaignMainImageCached;

    public BaseCampaign(CampaignType campaignType) {
        this.campaignType = campaignType;
    }

    public CampaignType getCampaignType() {
        return campaignType;
    }

    public HashMap<String, Object> getImagePathsMap() {
        return imagePathsMap;
    }

    public boolean isCampaignMainImageCached() {
        return campaignMainImageCached;
    }

    public void setIsCampaignMainImageCached(boolean cached) {
        campaignMainImageCached = cached;
    }

    public CampaignState getCampaignState() {
        return campaignState;
    }

    public void setCampaignState(CampaignState campaignState) {
        this.campaignState = campaignState;
    }

    /** Null here; immersive campaigns give the creative for the aspect ratio. */
    public String getImmersiveAdCreativeUrl(ImmersiveAdAspectRatioSize aspectRatioSize) {
        return null;
    }
}
