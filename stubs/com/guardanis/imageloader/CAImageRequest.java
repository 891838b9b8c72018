// Stand-in for the image loader that the ad-mediation SDK ships (not served by the registry): only the members this project calls.
package com.guardanis.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

/**
 * Loads one image from its URL through the cache folder and hands it, at most the required
 * width, to the success callback; any failure goes to the error callback.
 */
public class CAImageRequest {

    public interface ImageSuccessCallback {
        void onImageReady(CAImageRequest request, Drawable image);
    }

    public interface ImageErrorCallback {
        void onImageLoadingFailure(CAImageRequest request, @Nullable Throwable cause);
    }

    public interface ImageDownloadStartListener {
        void onDownloadStarted(CAImageRequest request);
    }

    private final Context context;
    private int requiredImageWidth;
    private ImageSuccessCallback successCallback;
    private ImageErrorCallback errorCallback;
    private ImageDownloadStartListener downloadStartListener;
    private String targetUrl;
    private long maxCacheDurationMs;

    public CAImageRequest(Context context) {
        this.context = context;
    }

    public void setRequiredImageWidth(int requiredImageWidth) {
        this.requiredImageWidth = requiredImageWidth;
    }

    public void setSuccessCallback(ImageSuccessCallback successCallback) {
        this.successCallback = successCallback;
    }

    public void setErrorCallback(ImageErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public void setDownloadStartListener(ImageDownloadStartListener downloadStartListener) {
        this.downloadStartListener = downloadStartListener;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setMaxCacheDurationMs(long maxCacheDurationMs) {
        this.maxCacheDurationMs = maxCacheDurationMs;
    }

    /** Run by the cache queue. */
    public void execute() {
        Drawable image;
        try {
            File file = CachedDownload.fetch(context, targetUrl, maxCacheDurationMs, () -> {
                if (downloadStartListener != null)
                    downloadStartListener.onDownloadStarted(this);
            });
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap == null)
                throw new IOException("Not an image: " + targetUrl);
            if (requiredImageWidth > 0 && bitmap.getWidth() > requiredImageWidth)
                bitmap = Bitmap.createScaledBitmap(bitmap, requiredImageWidth,
                        Math.max(1, bitmap.getHeight() * requiredImageWidth / bitmap.getWidth()), true);
            image = new BitmapDrawable(context.getResources(), bitmap);
        } catch (IOException | RuntimeException e) {
            if (errorCallback != null)
                errorCallback.onImageLoadingFailure(this, e);
            return;
        }
        if (successCallback != null)
            successCallback.onImageReady(this, image);
    }
}
