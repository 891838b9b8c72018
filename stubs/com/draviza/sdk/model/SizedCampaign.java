// Stand-in for the ad-mediation SDK (not served by the registry): only the members this project calls.
package com.draviza.sdk.model;

import java.util.HashMap;
import java.util.Map;

/** A campaign with one creative URL per size; each size keeps its own state, each creative URL whether it is cached. */
abstract class SizedCampaign<S> extends BaseCampaign {

    private final Map<S, String> creativeUrls;
    private final Map<S, CampaignState> sizeStates = new HashMap<>();
    private final Map<String, Boolean> cachedCreatives = new HashMap<>();

    SizedCampaign(CampaignType type, Map<S, String> creativeUrls) {
        super(type);
        this.creativeUrls = new HashMap<>(creativeUrls);
    }

    String creativeUrl(S size) {
        return creativeUrls.get(size);
    }

    public CampaignState getCampaignState(S size) {
        return sizeStates.get(size);
    }

    public void setCampaignState(CampaignState campaignState, S size) {
        sizeStates.put(size, campaignState);
    }

    public boolean isCreativeCached(String url) {
        return Boolean.TRUE.equals(cachedCreatives.get(url));
    }

    public void setCreativeCached(boolean cached, String url) {
        cachedCreatives.put(url, cached);
    }
}
