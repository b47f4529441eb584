// Stand-in for RxPermissions 0.9's headless RxPermissionsFragment (not served here): asks the
// platform for permissions and hands back whether all of them were granted.
package com.tbruyelle.rxpermissions2;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.util.SparseArray;

/**
 * Not retained across configuration changes, unlike RxPermissions's fragment, which calls
 * setRetainInstance(true).
 */
public class RxPermissionsFragment extends Fragment {

    interface Result {
        void granted(boolean all);
    }

    private final SparseArray<Result> pending = new SparseArray<>();
    private int nextRequestCode = 1;

    void request(String[] permissions, Result result) {
        int requestCode = nextRequestCode++;
        pending.put(requestCode, result);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Result result = pending.get(requestCode);
        if (result == null) return;
        pending.remove(requestCode);
        boolean all = grantResults.length == permissions.length;
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) all = false;
        }
        result.granted(all);
    }
}
