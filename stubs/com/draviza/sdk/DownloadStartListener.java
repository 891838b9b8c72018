// Stand-in for the ad-mediation SDK (not served by the registry): only the members this project calls.
package com.draviza.sdk;

import com.draviza.sdk.model.BaseCampaign;

/** Told when a download for a campaign's media starts. */
public interface DownloadStartListener {
    void onDownloadStarted(BaseCampaign campaign);
}
