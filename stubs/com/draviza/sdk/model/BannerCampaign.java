// Stand-in for the ad-mediation SDK (not served by the registry): only the members this project calls.
package com.draviza.sdk.model;

import com.draviza.sdk.bannerads.DravizaSdkBannerSize;

import java.util.HashMap;
import java.util.Map;

/** A banner campaign with one creative URL per banner size. */
public class BannerCampaign extends BaseCampaign {

    private final Map<DravizaSdkBannerSize, String> bannerUrls;
    private final Map<DravizaSdkBannerSize, CampaignState> sizeStates = new HashMap<>();
    private final Map<String, Boolean> cachedCreatives = new HashMap<>();

    public BannerCampaign(Map<DravizaSdkBannerSize, String> bannerUrls) {
        super(CampaignType.BANNERAD);
        this.bannerUrls = new HashMap<>(bannerUrls);
    }

    public String getBannerUrl(DravizaSdkBannerSize bannerSize) {
        return bannerUrls.get(bannerSize);
    }

    public CampaignState getCampaignState(DravizaSdkBannerSize bannerSize) {
        return sizeStates.get(bannerSize);
    }

    public void setCampaignState(CampaignState campaignState, DravizaSdkBannerSize bannerSize) {
        sizeStates.put(bannerSize, campaignState);
    }

    public boolean isCreativeCached(String url) {
        return Boolean.TRUE.equals(cachedCreatives.get(url));
    }

    public void setCreativeCached(boolean cached, String url) {
        cachedCreatives.put(url, cached);
    }
}
