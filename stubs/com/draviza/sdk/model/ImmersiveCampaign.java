// Stand-in for the ad-mediation SDK (not served by the registry): only the members this project calls.
package com.draviza.sdk.model;

import com.draviza.sdk.immersiveads.ImmersiveAdAspectRatioSize;

import java.util.Map;

/** An immersive campaign with one creative URL per aspect ratio; its image and video kinds differ only in type. */
abstract class ImmersiveCampaign extends SizedCampaign<ImmersiveAdAspectRatioSize> {

    ImmersiveCampaign(CampaignType type, Map<ImmersiveAdAspectRatioSize, String> creativeUrls) {
        super(type, creativeUrls);
    }

    @Override
    public String getImmersiveAdCreativeUrl(ImmersiveAdAspectRatioSize aspectRatioSize) {
        return creativeUrl(aspectRatioSize);
    }
}
