package app.util;

import com.draviza.sdk.DownloadStartListener;
import com.draviza.sdk.model.BaseCampaign;
import com.guardanis.imageloader.CAImageRequest;

/**
 * Tells the campaign's download listener, if any, that an immersive image has started downloading.
 */
public class ImmersiveImageStartListener implements CAImageRequest.ImageDownloadStartListener {
    private final DownloadStartListener listener;
    private final BaseCampaign campaign;

    public ImmersiveImageStartListener(DownloadStartListener listener, BaseCampaign campaign) {
        this.listener = listener;
        this.campaign = campaign;
    }

    @Override
    public void onDownloadStarted(CAImageRequest request) {
        if (listener != null) {
            listener.onDownloadStarted(campaign);
        }
    }
}
