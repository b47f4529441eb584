// Stand-in for the CSJ/Pangle ad SDK's live plugin (com.bytedance.android.openliveplugin.stub
// .activity.StubActivity), which is not served here: the host activity of a plugin activity.
package com.bytedance.android.openliveplugin.stub.activity;

import android.app.Activity;

public class StubActivity extends Activity {

    public static class SuperActivity extends Activity {
        public Activity mTargetActivity;
    }
}
