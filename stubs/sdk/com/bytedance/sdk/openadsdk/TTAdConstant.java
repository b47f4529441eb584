// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk.TTAdConstant), which is not
// served here. The values are this stand-in's own (VERTICAL is 1, as the app's orientation
// comments read: 1 portrait, 2 landscape).
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {

    int VERTICAL = 1;

    int INTERACTION_TYPE_DOWNLOAD = 4;

    enum RitScenes {
        HOME_GIFT_BONUS
    }
}
