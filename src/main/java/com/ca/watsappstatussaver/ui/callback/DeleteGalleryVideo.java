package com.ca.watsappstatussaver.ui.callback;

import android.content.Context;

import com.ca.watsappstatussaver.ui.model.Status;

import java.io.File;

/**
 * Delete (isVideo true) or share (false) request for a saved video.
 */
public interface DeleteGalleryVideo {

    /**
     * No position is passed, unlike the image variant; isVideo alone picks delete or share.
     */
    void showAdsAndDeleteVideo(Context context, File file, boolean isVideo, Status status);
}
