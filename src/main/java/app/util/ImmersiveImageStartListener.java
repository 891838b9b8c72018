package app.util;

import com.draviza.sdk.DownloadStartListener;
import com.draviza.sdk.model.BaseCampaign;

/**
 * Tells the campaign's download listener, if any, that an immersive image has started downloading.
 */
public class ImmersiveImageStartListener extends ImageStartListener {

    /**
     * Adds no behaviour to ImageStartListener, and a null listener is allowed.
     */
    public ImmersiveImageStartListener(DownloadStartListener listener, BaseCampaign campaign) {
        super(listener, campaign);
    }
}
