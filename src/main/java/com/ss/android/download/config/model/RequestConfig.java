/*
 * Holds the switches and values for one request (code, timeout, batch size, cache, refresh,
 * logging, network checks, extra JSON, data and a callback) and exposes them through
 * IRequestConfig. RequestConfigBuilder writes the fields of a single instance and build returns
 * that instance, after which the setters change it in place. Cache, logging, network checking,
 * mobile use and verbose output start enabled. Every other flag starts false, and every number
 * starts at 0.
 */
package com.ss.android.download.config.model;

import com.ss.android.api.download.callback.RequestCallback;
import com.ss.android.api.download.model.IRequestConfig;

import org.json.JSONObject;

public class RequestConfig implements IRequestConfig {

    protected int code;
    protected int timeout;
    protected boolean enabled;
    protected boolean interrupted;
    protected boolean resumable;
    protected int batchSize;
    protected JSONObject extra;
    protected Object data;
    protected boolean enableCache = true;
    protected boolean forceRefresh;
    protected boolean loggable = true;
    protected boolean checkNetwork = true;
    protected boolean allowMobile = true;
    protected boolean verbose = true;
    /**
     * Unlike data, payload has no setter or builder method here, so getPayload returns null unless
     * a subclass or same-package code assigns it.
     */
    protected Object payload;
    /**
     * Set only through setCallback, because the builder has no method for it. A built config has
     * no callback until one is attached.
     */
    protected RequestCallback callback = null;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public int getTimeout() {
        return timeout;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean isInterrupted() {
        return interrupted;
    }

    @Override
    public Object getPayload() {
        return payload;
    }

    @Override
    public boolean isResumable() {
        return resumable;
    }

    @Override
    public int getBatchSize() {
        return batchSize;
    }

    @Override
    public JSONObject getExtra() {
        return extra;
    }

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public boolean isEnableCache() {
        return enableCache;
    }

    @Override
    public void setEnableCache(boolean enableCache) {
        this.enableCache = enableCache;
    }

    @Override
    public boolean isForceRefresh() {
        return forceRefresh;
    }

    @Override
    public boolean isLoggable() {
        return loggable;
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void setLoggable(boolean loggable) {
        this.loggable = loggable;
    }

    @Override
    public boolean isCheckNetwork() {
        return checkNetwork;
    }

    @Override
    public boolean isAllowMobile() {
        return allowMobile;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setExtra(JSONObject extra) {
        this.extra = extra;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public RequestCallback getCallback() {
        return callback;
    }

    public void setCallback(RequestCallback callback) {
        this.callback = callback;
    }

    /**
     * Fixed at 1 for every instance, whatever the fields hold. A subclass can override it to
     * report a different type.
     */
    @Override
    public int getConfigType() {
        return 1;
    }

    /**
     * Always false here, with no field behind it.
     */
    @Override
    public boolean isCustomConfig() {
        return false;
    }

    /**
     * Makes one instance in its constructor and writes its fields directly. build returns that
     * instance without a copy, so a with call after build still changes an already built config.
     */
    public static final class RequestConfigBuilder {

        RequestConfig config;

        public RequestConfigBuilder() {
            config = new RequestConfig();
        }

        public RequestConfigBuilder withCode(int code) {
            config.code = code;
            return this;
        }

        public RequestConfigBuilder withTimeout(int timeout) {
            config.timeout = timeout;
            return this;
        }

        public RequestConfigBuilder withEnabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public RequestConfigBuilder withInterrupted(boolean interrupted) {
            config.interrupted = interrupted;
            return this;
        }

        public RequestConfigBuilder withResumable(boolean resumable) {
            config.resumable = resumable;
            return this;
        }

        public RequestConfigBuilder withBatchSize(int batchSize) {
            config.batchSize = batchSize;
            return this;
        }

        public RequestConfigBuilder withExtra(JSONObject extra) {
            config.extra = extra;
            return this;
        }

        public RequestConfigBuilder withData(Object data) {
            config.data = data;
            return this;
        }

        public RequestConfigBuilder withEnableCache(boolean enableCache) {
            config.enableCache = enableCache;
            return this;
        }

        public RequestConfigBuilder withForceRefresh(boolean forceRefresh) {
            config.forceRefresh = forceRefresh;
            return this;
        }

        public RequestConfigBuilder withLoggable(boolean loggable) {
            config.loggable = loggable;
            return this;
        }

        public RequestConfigBuilder withCheckNetwork(boolean checkNetwork) {
            config.checkNetwork = checkNetwork;
            return this;
        }

        public RequestConfigBuilder withAllowMobile(boolean allowMobile) {
            config.allowMobile = allowMobile;
            return this;
        }

        public RequestConfigBuilder withVerbose(boolean verbose) {
            config.verbose = verbose;
            return this;
        }

        public RequestConfig build() {
            return config;
        }

        // No effect.
        @Deprecated
        public RequestConfigBuilder withLegacyEnabled(boolean enabled) {
            // Returns the builder untouched. The enabled field is written only by withEnabled.
            return this;
        }
    }
}
