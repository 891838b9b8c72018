// Stand-in for the ad-mediation SDK (not served by the registry): only the members this project calls.
package com.draviza.sdk.model;

public class RewardedCampaign extends VideoCampaign {
    public RewardedCampaign(String videoUrl) {
        super(CampaignType.REWARDEDAD, videoUrl);
    }
}
