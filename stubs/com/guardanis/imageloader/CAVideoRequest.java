// Stand-in for the image loader that the ad-mediation SDK ships (not served by the registry): only the members this project calls.
package com.guardanis.imageloader;

import android.content.Context;

import java.io.IOException;

/**
 * Downloads one video from its URL into the cache folder and tells the success callback, or the
 * error callback when it fails.
 */
public class CAVideoRequest {

    public interface VideoSuccessCallback {
        void onVideoDownloaded(CAVideoRequest request);
    }

    public interface VideoErrorCallback {
        void onVideoFailed(CAVideoRequest request);
    }

    public interface VideoDownloadStartListener {
        void onDownloadStarted(CAVideoRequest request);
    }

    private final Context context;
    private VideoSuccessCallback successCallback;
    private VideoErrorCallback errorCallback;
    private VideoDownloadStartListener downloadStartListener;
    private String targetUrl;
    private long maxCacheDurationMs;

    public CAVideoRequest(Context context) {
        this.context = context;
    }

    public void setSuccessCallback(VideoSuccessCallback successCallback) {
        this.successCallback = successCallback;
    }

    public void setErrorCallback(VideoErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public void setDownloadStartListener(VideoDownloadStartListener downloadStartListener) {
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
        try {
            CachedDownload.fetch(context, targetUrl, maxCacheDurationMs, () -> {
                if (downloadStartListener != null)
                    downloadStartListener.onDownloadStarted(this);
            });
        } catch (IOException | RuntimeException e) {
            if (errorCallback != null)
                errorCallback.onVideoFailed(this);
            return;
        }
        if (successCallback != null)
            successCallback.onVideoDownloaded(this);
    }
}
