// Stand-in for the CSJ/Pangle ad SDK's live plugin (com.bytedance.android.live.base.api
// .IOuterLiveRoomService), which is not served here.
package com.bytedance.android.live.base.api;

public interface IOuterLiveRoomService {
    Object callExpandMethod(String method, Object... args);
}
