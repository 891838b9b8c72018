package com.ca.watsappstatussaver.ui.callback;

import android.content.Context;

import com.ca.watsappstatussaver.ui.model.Status;

import java.io.File;

/**
 * Delete (isImage true) or share (false) request for a saved image.
 */
public interface DeleteGalleryImage {

    /**
     * One method serves both actions; isImage picks which, so implementations must branch on it.
     */
    void showAdsAndDeleteImage(Context context, File file, int position, boolean isImage,
            Status status);
}
