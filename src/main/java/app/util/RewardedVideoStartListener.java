package app.util;

import com.draviza.sdk.DownloadStartListener;
import com.draviza.sdk.model.BaseCampaign;

/**
 * Tells the campaign's download listener, if any, that a rewarded video has started downloading.
 */
public class RewardedVideoStartListener extends VideoStartListener {

    /**
     * Adds no behaviour to VideoStartListener, and a null listener is allowed.
     */
    public RewardedVideoStartListener(DownloadStartListener listener, BaseCampaign campaign) {
        super(listener, campaign);
    }
}
