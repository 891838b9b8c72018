package com.ca.watsappstatussaver.ui.callback;

import android.content.Context;

import com.ca.watsappstatussaver.ui.adapter.VideoAdapter;
import com.ca.watsappstatussaver.ui.model.Status;

/**
 * Save (isVideo true) or share (false) request for a video status row.
 */
public interface SaveVideoCallBack {

    /**
     * Same shape as the image callback; holder and position identify the row that asked.
     */
    void showAdsAndSaveVideo(Context context, Status status, VideoAdapter.VideoItemViewHolder holder,
            boolean isVideo, int position);
}
