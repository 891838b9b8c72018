// Stand-in for the ad-mediation SDK (not served by the registry): only the members this project calls.
package com.draviza.sdk.model;

import com.draviza.sdk.immersiveads.ImmersiveAdAspectRatioSize;

import java.util.HashMap;
import java.util.Map;

/** An immersive campaign with one creative URL per aspect ratio; its image and video kinds differ only in type. */
abstract class ImmersiveCampaign extends BaseCampaign {

    private final Map<ImmersiveAdAspectRatioSize, String> creativeUrls;
    private final Map<ImmersiveAdAspectRatioSize, CampaignState> sizeStates = new HashMap<>();
    private final Map<String, Boolean> cachedCreatives = new HashMap<>();

    ImmersiveCampaign(CampaignType type, Map<ImmersiveAdAspectRatioSize, String> creativeUrls) {
        super(type);
        this.creativeUrls = new HashMap<>(creativeUrls);
    }

    @Override
    public String getImmersiveAdCreativeUrl(ImmersiveAdAspectRatioSize aspectRatioSize) {
        return creativeUrls.get(aspectRatioSize);
    }

    public CampaignState getCampaignState(ImmersiveAdAspectRatioSize aspectRatioSize) {
        return sizeStates.get(aspectRatioSize);
    }

    public void setCampaignState(CampaignState campaignState, ImmersiveAdAspectRatioSize aspectRatioSize) {
        sizeStates.put(aspectRatioSize, campaignState);
    }

    public boolean isCreativeCached(String url) {
        return Boolean.TRUE.equals(cachedCreatives.get(url));
    }

    public void setCreativeCached(boolean cached, String url) {
        cachedCreatives.put(url, cached);
    }
}
