// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk.api.b, its error reporter),
// which is not served here: it logs the throwable.
package com.bytedance.sdk.openadsdk.api;

import android.util.Log;

public class b {

    public static void ah(Throwable throwable) {
        Log.w("TTAdSdk", throwable);
    }
}
