// Stand-in for the CSJ/Pangle ad SDK's downloader API (com.ss.android.api.download.model
// .IDownloadRequest), which is not served here.
package com.ss.android.api.download.model;

import com.ss.android.api.download.option.DownloadPolicy;
import com.ss.android.api.download.option.ProgressListener;
import com.ss.android.socialbase.downloader.model.NetworkConfig;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface IDownloadRequest {
    IDownloadRequest withUserAgent(String userAgent);

    long getTotalBytes();

    String getDisplayName();

    long getContentLength();

    long getLastModified();

    String getTaskName();

    List<String> getBackupUrls();

    String getTitle();

    String getHost();

    String getSaveDir();

    Map<String, String> getHeaders();

    boolean isAllowResume();

    boolean isAutoRetry();

    boolean isFinished();

    boolean isUseHttp2();

    String getUserAgent();

    String getCookie();

    void markFinished();

    JSONObject getExtraParams();

    void disableResume();

    void disableAutoRetry();

    boolean isPausable();

    int getRetryTimes();

    String getDescription();

    boolean isEnabled();

    String getFileHash();

    String getFileName();

    String getMimeType();

    DownloadPolicy getDownloadPolicy();

    List<String> getFallbackUrls();

    JSONObject getJsonConfig();

    int getChunkCount();

    ProgressListener getProgressListener();

    boolean isMultiThread();

    NetworkConfig getNetworkConfig();

    boolean checkSaveDir();

    int getMaxConnections();

    int getPriority();

    String getFilePath();

    String getExtension();

    boolean isNeedWifi();

    boolean isSupportRange();

    boolean isResumeSupported();
}
