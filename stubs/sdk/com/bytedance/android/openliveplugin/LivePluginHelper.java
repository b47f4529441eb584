// Stand-in for the CSJ/Pangle ad SDK's live plugin (com.bytedance.android.openliveplugin
// .LivePluginHelper), which is not served here. No live plugin is installed, so there is no live
// room service.
package com.bytedance.android.openliveplugin;

import com.bytedance.android.live.base.api.IOuterLiveRoomService;

public class LivePluginHelper {

    public static IOuterLiveRoomService getLiveRoomService() {
        return null;
    }
}
