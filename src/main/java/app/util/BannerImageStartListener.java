package app.util;

import com.draviza.sdk.DownloadStartListener;
import com.draviza.sdk.model.BaseCampaign;

/**
 * Tells the campaign's download listener, if any, that a banner image has started downloading.
 */
public class BannerImageStartListener extends ImageStartListener {

    /**
     * Adds no behaviour to ImageStartListener, and a null listener is allowed.
     */
    public BannerImageStartListener(DownloadStartListener listener, BaseCampaign campaign) {
        super(listener, campaign);
    }
}
