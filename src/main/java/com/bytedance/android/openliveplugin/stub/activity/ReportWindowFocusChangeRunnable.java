/*
 * Reports a window focus change to the live room service, sending the activity's window token and
 * the canonical class name of the wrapped target activity.
 */
package com.bytedance.android.openliveplugin.stub.activity;

import com.bytedance.android.live.base.api.IOuterLiveRoomService;
import com.bytedance.android.live.base.api.JavaCallsUtils;
import com.bytedance.android.openliveplugin.LivePluginHelper;
import com.bytedance.sdk.openadsdk.api.b;

class ReportWindowFocusChangeRunnable implements Runnable {
    final StubActivity.SuperActivity superActivity;

    ReportWindowFocusChangeRunnable(StubActivity.SuperActivity superActivity) {
        this.superActivity = superActivity;
    }

    @Override
    public void run() {
        IOuterLiveRoomService service = LivePluginHelper.getLiveRoomService();
        // Both checks guard the call below, which dereferences the service and reads the class
        // name from mTargetActivity.
        if (service != null && superActivity.mTargetActivity != null) {
            try {
                // The activity's window token is read reflectively from its private field.
                Object token = JavaCallsUtils.getField(superActivity, "mToken");
                service.callExpandMethod("report_window_focus_change", token, superActivity.mTargetActivity.getClass().getCanonicalName());
            } catch (Throwable throwable) {
                // Every Throwable, including reflection failures, stops here, so run never throws
                // to its caller.
                b.ah(throwable);
            }
        }
    }
}
