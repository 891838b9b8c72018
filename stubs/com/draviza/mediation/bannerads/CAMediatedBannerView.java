// Stand-in for the ad-mediation SDK's banner view (not served by the registry): only the members this project calls.
package com.draviza.mediation.bannerads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.draviza.mediation.constants.PlaceholderName;
import com.draviza.mediation.constants.RequestState;

/**
 * Banner slot of a layout. A load for a placeholder completes later on the main thread: the view
 * is shown.
 */
public class CAMediatedBannerView extends FrameLayout {

    public PlaceholderName placeholderName;
    public RequestState isAdLoaded;

    public CAMediatedBannerView(Context context) {
        super(context);
    }

    public CAMediatedBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(PlaceholderName placeholderName) {
        this.placeholderName = placeholderName;
        isAdLoaded = RequestState.Requested;
        new Handler(Looper.getMainLooper()).post(() -> {
            isAdLoaded = RequestState.Completed;
            setVisibility(View.VISIBLE);
        });
    }
}
