// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk.TTAdSdk), which is not served
// here. init keeps the config and start always succeeds: success() is called back.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager adManager = new TTAdManager();
    private static TTAdConfig config;

    public static TTAdManager getAdManager() {
        return adManager;
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        callback.success();
    }
}
