// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk.TTAdManager), which is not
// served here.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    /** The stand-in reads nothing from the device, so it has no permission to ask for. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
