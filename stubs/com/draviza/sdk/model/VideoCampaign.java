// Stand-in for the ad-mediation SDK (not served by the registry): only the members this project calls.
package com.draviza.sdk.model;

public class VideoCampaign extends BaseCampaign {

    private final String videoUrl;
    private boolean videoCached;

    public VideoCampaign(String videoUrl) {
        this(CampaignType.VIDEOAD, videoUrl);
    }

    VideoCampaign(CampaignType campaignType, String videoUrl) {
        super(campaignType);
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isVideoCached() {
        return videoCached;
    }

    public void setVideoCached(boolean videoCached) {
        this.videoCached = videoCached;
    }
}
