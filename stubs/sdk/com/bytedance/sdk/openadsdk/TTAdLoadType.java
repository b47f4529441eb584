// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk.TTAdLoadType), which is not
// served here.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD,
    PRELOAD
}
