package app.util;

import com.draviza.sdk.DownloadStartListener;
import com.draviza.sdk.model.BaseCampaign;
import com.guardanis.imageloader.CAVideoRequest;

/**
 * Tells the campaign's download listener, if any, that a rewarded video has started downloading.
 */
public class RewardedVideoStartListener implements CAVideoRequest.VideoDownloadStartListener {
    private final DownloadStartListener listener;
    private final BaseCampaign campaign;

    public RewardedVideoStartListener(DownloadStartListener listener, BaseCampaign campaign) {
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
