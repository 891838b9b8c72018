package app.util;

import com.draviza.sdk.DownloadStartListener;
import com.draviza.sdk.model.BaseCampaign;
import com.guardanis.imageloader.CAVideoRequest;

/**
 * Tells the campaign's download listener, if any, that an immersive video has started downloading.
 */
public class ImmersiveVideoStartListener implements CAVideoRequest.VideoDownloadStartListener {
    private final DownloadStartListener listener;
    private final BaseCampaign campaign;

    public ImmersiveVideoStartListener(DownloadStartListener listener, BaseCampaign campaign) {
        this.listener = listener;
        this.campaign = campaign;
    }

    @Override
    public void onDownloadStarted(CAVideoRequest request) {
        if (listener != null) {
            listener.onDownloadStarted(campaign);
        }
    }
}
