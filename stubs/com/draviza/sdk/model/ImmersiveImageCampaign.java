// Stand-in for the ad-mediation SDK (not served by the registry): only the members this project calls.
package com.draviza.sdk.model;

import com.draviza.sdk.immersiveads.ImmersiveAdAspectRatioSize;

import java.util.Map;

/** An immersive image campaign with one creative URL per aspect ratio. */
public class ImmersiveImageCampaign extends ImmersiveCampaign {

    public ImmersiveImageCampaign(Map<ImmersiveAdAspectRatioSize, String> creativeUrls) {
        super(CampaignType.IMMERSIVE_IMAGE, creativeUrls);
    }
}
