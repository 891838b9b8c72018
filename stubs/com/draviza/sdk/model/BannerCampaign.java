// Stand-in for the ad-mediation SDK (not served by the registry): only the members this project calls.
package com.draviza.sdk.model;

import com.draviza.sdk.bannerads.DravizaSdkBannerSize;

import java.util.Map;

/** A banner campaign with one creative URL per banner size. */
public class BannerCampaign extends SizedCampaign<DravizaSdkBannerSize> {

    public BannerCampaign(Map<DravizaSdkBannerSize, String> bannerUrls) {
        super(CampaignType.BANNERAD, bannerUrls);
    }

    public String getBannerUrl(DravizaSdkBannerSize bannerSize) {
        return creativeUrl(bannerSize);
    }
}
