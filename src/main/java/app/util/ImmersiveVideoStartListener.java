package app.util;

import com.draviza.sdk.DownloadStartListener;
import com.draviza.sdk.model.BaseCampaign;

/**
 * Tells the campaign's download listener, if any, that an immersive video has started downloading.
 */
public class ImmersiveVideoStartListener extends VideoStartListener {

    /**
     * Adds no behaviour to VideoStartListener, and a null listener is allowed.
     */
    public ImmersiveVideoStartListener(DownloadStartListener listener, BaseCampaign campaign) {
        super(listener, campaign);
    }
}
