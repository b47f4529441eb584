// Stand-in for the CSJ/Pangle ad SDK's downloader API (com.ss.android.api.download.model
// .IRequestConfig), which is not served here.
package com.ss.android.api.download.model;

import org.json.JSONObject;

public interface IRequestConfig {
    int getCode();

    int getTimeout();

    boolean isEnabled();

    boolean isInterrupted();

    Object getPayload();

    boolean isResumable();

    int getBatchSize();

    JSONObject getExtra();

    Object getData();

    void setTimeout(int timeout);

    void setCode(int code);

    boolean isEnableCache();

    void setEnableCache(boolean enableCache);

    boolean isForceRefresh();

    boolean isLoggable();

    void setLoggable(boolean loggable);

    boolean isCheckNetwork();

    boolean isAllowMobile();

    int getConfigType();

    boolean isCustomConfig();
}
