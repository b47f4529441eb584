/*
 * Carries the settings of one download (sources, target location, transfer limits, retry and
 * resume switches, listener and network objects) as mutable fields that the IDownloadRequest
 * getters read back. Code outside the package and subclasses gets instances through
 * DownloadRequestBuilder, whose with methods write the fields of a single object that build then
 * returns. After building, the setters and the markFinished, disableResume and disableAutoRetry
 * mutators change that same object in place, so anyone holding a reference sees the change. The
 * only method with logic, checkSaveDir, passes extraParams and saveDir to helpers and returns
 * their verdict.
 */
package com.ss.android.download.config.model;

import com.ss.android.api.download.model.IDownloadRequest;
import com.ss.android.api.download.option.DownloadPolicy;
import com.ss.android.api.download.option.ProgressListener;
import com.ss.android.api.download.util.DownloadPathUtils;
import com.ss.android.socialbase.downloader.model.NetworkConfig;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Fields are protected and not final, so subclasses and same-package code can also write them
 * directly. No getter copies a list, map or JSON object, so callers share the stored references.
 */
public class DownloadRequest implements IDownloadRequest {

    protected String taskName;
    /**
     * Kept apart from backupUrls: each list has its own getter, setter and builder method, and
     * nothing in this class merges or compares the two.
     */
    protected List<String> fallbackUrls;
    protected List<String> backupUrls;

    protected String title;
    protected String host;
    protected String saveDir;
    protected String displayName;
    protected String filePath;
    protected String fileName;
    protected String extension;
    protected String mimeType;
    protected String fileHash;
    protected String description;
    protected String cookie;
    protected String userAgent;

    protected boolean pausable;
    /**
     * These defaults hold for every built request unless the builder overrides them: resume
     * supported and allowed, automatic retry on, Wi-Fi required, not finished.
     */
    protected boolean resumeSupported = true;
    protected boolean allowResume = true;
    protected boolean autoRetry = true;
    protected boolean needWifi = true;
    protected boolean finished = false;
    protected boolean multiThread;
    protected boolean supportRange;

    protected long contentLength;
    protected long totalBytes;
    protected long lastModified;
    protected int chunkCount;
    protected int retryTimes;
    /**
     * A request built without withMaxConnections allows 2 connections and has priority 1. Neither
     * the builder nor setPriority checks the range, so zero or negative values are stored as
     * given.
     */
    protected int maxConnections = 2;
    protected int priority = 1;

    /**
     * extraParams is the only field the class itself reads, when checkSaveDir turns it into
     * DownloadSettings. The request has no setter for it, so it stays null unless withExtraParams
     * is called.
     */
    protected JSONObject extraParams;
    protected JSONObject jsonConfig;

    protected ProgressListener progressListener;
    protected NetworkConfig networkConfig;
    protected DownloadPolicy downloadPolicy;
    protected Map<String, String> headers;

    protected String checksum;

    /**
     * Neither this class nor its builder assigns useHttp2, so isUseHttp2 returns false unless a
     * subclass or same-package code sets it.
     */
    @Deprecated
    protected boolean useHttp2;

    /**
     * Starts true. setEnabled or withEnabledFlag can clear it.
     */
    protected boolean enabled = true;

    /**
     * Implements the interface's fluent form by delegating to setUserAgent, which returns this
     * same instance, so both paths store the value the same way.
     */
    @Override
    public IDownloadRequest withUserAgent(String userAgent) {
        return setUserAgent(userAgent);
    }

    /**
     * Protected, so instances are normally made through DownloadRequestBuilder. Every field starts
     * at its declared default.
     */
    protected DownloadRequest() {
    }

    @Override
    public long getTotalBytes() {
        return totalBytes;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public long getContentLength() {
        return contentLength;
    }

    @Override
    public long getLastModified() {
        return lastModified;
    }

    @Override
    public String getTaskName() {
        return taskName;
    }

    @Override
    public List<String> getBackupUrls() {
        return backupUrls;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getHost() {
        return host;
    }

    @Override
    public String getSaveDir() {
        return saveDir;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public boolean isAllowResume() {
        return allowResume;
    }

    @Override
    public boolean isAutoRetry() {
        return autoRetry;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public boolean isUseHttp2() {
        return useHttp2;
    }

    @Override
    public String getUserAgent() {
        return userAgent;
    }

    @Override
    public String getCookie() {
        return cookie;
    }

    /**
     * One-way counterpart of setFinished(true). Unlike setFinished, it cannot clear the flag.
     */
    @Override
    public void markFinished() {
        this.finished = true;
    }

    @Override
    public JSONObject getExtraParams() {
        return extraParams;
    }

    /**
     * Clears allowResume only. resumeSupported is a separate field and is left unchanged, and
     * setAllowResume(true) can turn resuming back on.
     */
    @Override
    public void disableResume() {
        this.allowResume = false;
    }

    /**
     * Clears autoRetry. Within this class, only setAutoRetry(true) restores it.
     */
    @Override
    public void disableAutoRetry() {
        this.autoRetry = false;
    }

    @Override
    public boolean isPausable() {
        return pausable;
    }

    @Override
    public int getRetryTimes() {
        return retryTimes;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String getFileHash() {
        return fileHash;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public DownloadPolicy getDownloadPolicy() {
        return downloadPolicy;
    }

    @Override
    public List<String> getFallbackUrls() {
        return fallbackUrls;
    }

    @Override
    public JSONObject getJsonConfig() {
        return jsonConfig;
    }

    @Override
    public int getChunkCount() {
        return chunkCount;
    }

    @Override
    public ProgressListener getProgressListener() {
        return progressListener;
    }

    @Override
    public boolean isMultiThread() {
        return multiThread;
    }

    @Override
    public NetworkConfig getNetworkConfig() {
        return networkConfig;
    }

    // Checks the save directory against the settings read from the extra params.
    @Override
    public boolean checkSaveDir() {
        // Both inputs are read at call time, so if extraParams or saveDir changes later the check
        // must be run again. The result is whatever DownloadPathUtils.isAllowed returns for those
        // two values.
        return DownloadPathUtils.isAllowed(DownloadSettings.fromJson(getExtraParams()), getSaveDir());
    }

    @Override
    public int getMaxConnections() {
        return maxConnections;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public String getExtension() {
        return extension;
    }

    @Override
    public boolean isNeedWifi() {
        return needWifi;
    }

    @Override
    public boolean isSupportRange() {
        return supportRange;
    }

    @Override
    public boolean isResumeSupported() {
        return resumeSupported;
    }

    /**
     * The setters from here to setExtension return void and cannot be chained, while those from
     * setTotalBytes onward return this. Keep the mixed styles in mind when adding a setter that
     * callers expect to chain.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setAllowResume(boolean allowResume) {
        this.allowResume = allowResume;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setJsonConfig(JSONObject jsonConfig) {
        this.jsonConfig = jsonConfig;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    /**
     * Returns this so calls can be chained. For example,
     * request.setTotalBytes(1024).setChunkCount(4) sets both fields on the same object.
     */
    public DownloadRequest setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
        return this;
    }

    public DownloadRequest setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public DownloadRequest setChunkCount(int chunkCount) {
        this.chunkCount = chunkCount;
        return this;
    }

    public DownloadRequest setFileHash(String fileHash) {
        this.fileHash = fileHash;
        return this;
    }

    public DownloadRequest setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public DownloadRequest setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public DownloadRequest setFallbackUrls(List<String> fallbackUrls) {
        this.fallbackUrls = fallbackUrls;
        return this;
    }

    public DownloadRequest setTaskName(String taskName) {
        this.taskName = taskName;
        return this;
    }

    public DownloadRequest setBackupUrls(List<String> backupUrls) {
        this.backupUrls = backupUrls;
        return this;
    }

    public DownloadRequest setTitle(String title) {
        this.title = title;
        return this;
    }

    public DownloadRequest setSaveDir(String saveDir) {
        this.saveDir = saveDir;
        return this;
    }

    public DownloadRequest setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public DownloadRequest setAutoRetry(boolean autoRetry) {
        this.autoRetry = autoRetry;
        return this;
    }

    public DownloadRequest setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public DownloadRequest setCookie(String cookie) {
        this.cookie = cookie;
        return this;
    }

    public DownloadRequest setPausable(boolean pausable) {
        this.pausable = pausable;
        return this;
    }

    public DownloadRequest setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
        return this;
    }

    public DownloadRequest setDescription(String description) {
        this.description = description;
        return this;
    }

    public DownloadRequest setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    public DownloadRequest setMultiThread(boolean multiThread) {
        this.multiThread = multiThread;
        return this;
    }

    public DownloadRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Wraps one DownloadRequest created in its constructor, and each with method writes a field on
     * it directly and returns the builder. downloadPolicy, networkConfig, extraParams,
     * maxConnections, needWifi, supportRange and resumeSupported have no setter on the request, so
     * this builder is their only public writer.
     */
    public static final class DownloadRequestBuilder {

        /**
         * Package-private, so code in this package can reach the instance before build is called.
         */
        DownloadRequest config;

        public DownloadRequestBuilder() {
            config = new DownloadRequest();
        }

        public DownloadRequestBuilder withContentLength(long contentLength) {
            config.contentLength = contentLength;
            return this;
        }

        public DownloadRequestBuilder withDisplayName(String displayName) {
            config.displayName = displayName;
            return this;
        }

        /**
         * Has the same effect as withTotalBytes, which it calls.
         */
        @Deprecated
        public DownloadRequestBuilder withLegacyTotalBytes(long totalBytes) {
            return withTotalBytes(totalBytes);
        }

        public DownloadRequestBuilder withTotalBytes(long totalBytes) {
            config.totalBytes = totalBytes;
            return this;
        }

        public DownloadRequestBuilder withLastModified(long lastModified) {
            config.lastModified = lastModified;
            return this;
        }

        public DownloadRequestBuilder withEnabledFlag(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        /**
         * Stored as given, with no check that the count is positive or that multiThread is set.
         */
        public DownloadRequestBuilder withChunkCount(int chunkCount) {
            config.chunkCount = chunkCount;
            return this;
        }

        public DownloadRequestBuilder withFileHash(String fileHash) {
            config.fileHash = fileHash;
            return this;
        }

        public DownloadRequestBuilder withFileName(String fileName) {
            config.fileName = fileName;
            return this;
        }

        public DownloadRequestBuilder withMimeType(String mimeType) {
            config.mimeType = mimeType;
            return this;
        }

        public DownloadRequestBuilder withDownloadPolicy(DownloadPolicy downloadPolicy) {
            config.downloadPolicy = downloadPolicy;
            return this;
        }

        public DownloadRequestBuilder withFallbackUrlList(List<String> fallbackUrls) {
            config.fallbackUrls = fallbackUrls;
            return this;
        }

        public DownloadRequestBuilder withJsonConfig(JSONObject jsonConfig) {
            config.jsonConfig = jsonConfig;
            return this;
        }

        public DownloadRequestBuilder withTaskName(String taskName) {
            config.taskName = taskName;
            return this;
        }

        public DownloadRequestBuilder withBackupUrls(List<String> backupUrls) {
            config.backupUrls = backupUrls;
            return this;
        }

        public DownloadRequestBuilder withTitle(String title) {
            config.title = title;
            return this;
        }

        public DownloadRequestBuilder withHost(String host) {
            config.host = host;
            return this;
        }

        public DownloadRequestBuilder withSaveDir(String saveDir) {
            config.saveDir = saveDir;
            return this;
        }

        public DownloadRequestBuilder withHeaders(Map<String, String> headers) {
            config.headers = headers;
            return this;
        }

        /**
         * Sets the allowResume flag. withResumeSupported writes the separate resumeSupported
         * field.
         */
        public DownloadRequestBuilder withAllowResume(boolean allowResume) {
            config.allowResume = allowResume;
            return this;
        }

        public DownloadRequestBuilder withAutoRetry(boolean autoRetry) {
            config.autoRetry = autoRetry;
            return this;
        }

        public DownloadRequestBuilder withFinished(boolean finished) {
            config.finished = finished;
            return this;
        }

        /**
         * checkSaveDir later converts this object to DownloadSettings. Leaving it unset keeps
         * extraParams null.
         */
        public DownloadRequestBuilder withExtraParams(JSONObject extraParams) {
            config.extraParams = extraParams;
            return this;
        }

        public DownloadRequestBuilder withUserAgent(String userAgent) {
            config.userAgent = userAgent;
            return this;
        }

        public DownloadRequestBuilder withCookie(String cookie) {
            config.cookie = cookie;
            return this;
        }

        public DownloadRequestBuilder withPausable(boolean pausable) {
            config.pausable = pausable;
            return this;
        }

        public DownloadRequestBuilder withRetryTimes(int retryTimes) {
            config.retryTimes = retryTimes;
            return this;
        }

        public DownloadRequestBuilder withDescription(String description) {
            config.description = description;
            return this;
        }

        public DownloadRequestBuilder withProgressListener(ProgressListener progressListener) {
            config.progressListener = progressListener;
            return this;
        }

        public DownloadRequestBuilder withMultiThread(boolean multiThread) {
            config.multiThread = multiThread;
            return this;
        }

        public DownloadRequestBuilder withNetworkConfig(NetworkConfig networkConfig) {
            config.networkConfig = networkConfig;
            return this;
        }

        /**
         * Replaces the default of 2 without any range check.
         */
        public DownloadRequestBuilder withMaxConnections(int maxConnections) {
            config.maxConnections = maxConnections;
            return this;
        }

        public DownloadRequestBuilder withFilePath(String filePath) {
            config.filePath = filePath;
            return this;
        }

        public DownloadRequestBuilder withExtension(String extension) {
            config.extension = extension;
            return this;
        }

        public DownloadRequestBuilder withNeedWifi(boolean needWifi) {
            config.needWifi = needWifi;
            return this;
        }

        public DownloadRequestBuilder withSupportRange(boolean supportRange) {
            config.supportRange = supportRange;
            return this;
        }

        /**
         * Independent of withAllowResume. The two flags are stored in different fields and neither
         * method touches the other.
         */
        public DownloadRequestBuilder withResumeSupported(boolean resumeSupported) {
            config.resumeSupported = resumeSupported;
            return this;
        }

        public DownloadRequestBuilder withChecksum(String checksum) {
            config.checksum = checksum;
            return this;
        }

        /**
         * Returns the same instance every time without copying. Calling build twice yields one
         * shared object, and any with call made after build changes the request already handed
         * out.
         */
        public DownloadRequest build() {
            return config;
        }
    }

}
