// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk.TTCustomController), which is
// not served here: the app's privacy controller extends it.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
}
