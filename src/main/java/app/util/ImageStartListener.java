/*
 * Bridges the image loader's download-start callback to the campaign SDK listener by passing along
 * the campaign fixed at construction on every start. The banner and immersive subclasses only
 * forward their constructor arguments.
 */
package app.util;

import com.draviza.sdk.DownloadStartListener;
import com.draviza.sdk.model.BaseCampaign;
import com.guardanis.imageloader.CAImageRequest;

/**
 * Tells the campaign's download listener, if any, that a campaign image has started downloading.
 */
public class ImageStartListener implements CAImageRequest.ImageDownloadStartListener {
    private final DownloadStartListener listener;
    private final BaseCampaign campaign;

    public ImageStartListener(DownloadStartListener listener, BaseCampaign campaign) {
        this.listener = listener;
        this.campaign = campaign;
    }

    /**
     * The request argument is ignored, and only the stored campaign is reported.
     */
    @Override
    public void onDownloadStarted(CAImageRequest request) {
        if (listener != null) {
            listener.onDownloadStarted(campaign);
        }
    }
}
