package com.ca.watsappstatussaver.ui.callback;

import android.content.Context;

import com.ca.watsappstatussaver.ui.adapter.ImageAdapter;
import com.ca.watsappstatussaver.ui.model.Status;

/**
 * Save (isImage true) or share (false) request for an image status row.
 */
public interface SaveImageCallBack {

    /**
     * The row's holder and position are passed along, so the implementation can update that row
     * after saving.
     */
    void showAdsAndSaveImage(Context context, Status status,
            ImageAdapter.ImageItemViewHolder imageItemViewHolder, boolean isImage, int position);
}
