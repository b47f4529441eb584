package cn.torretia.permissions.manager

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions and reports whether all of them were granted:
 * PermissionsManager.init().setPermissionsData(des, permissions).setRefuseData(false)
 *     .request(activity) { granted -> }
 * While the system asks, des is shown at the top of the screen. When all are already granted the
 * callback runs at once with true. The activity must be a FragmentActivity.
 */
class PermissionsManager private constructor() {
    /**
     * init returns a new manager each time, so settings from one request never carry over to
     * another.
     */
    companion object {
        @JvmStatic
        fun init(): PermissionsManager = PermissionsManager()
    }

    private var des: String = ""
    private var permissions: List<String> = emptyList()
    private var isRefuse: Boolean = false

    fun setPermissionsData(des: String, permissions: List<String>): PermissionsManager {
        this.des = des
        this.permissions = permissions
        return this
    }

    /**
     * true: after a refusal, a dialog offers the app's settings page; false: the refusal is only
     * reported to the callback.
     */
    fun setRefuseData(isRefuse: Boolean): PermissionsManager {
        this.isRefuse = isRefuse
        return this
    }

    fun request(activity: Activity, callback: (Boolean) -> Unit) {
        // Only permissions that are not yet granted are asked for. An empty permissions list means
        // nothing is missing, and the callback gets true.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback(true)
            return
        }
        // Each request gets a new fragment, which removes itself when its answer comes.
        val fragment = PermissionsFragment()
        fragment.des = des
        fragment.isRefuse = isRefuse
        fragment.callback = callback
        (activity as FragmentActivity).supportFragmentManager.beginTransaction()
            .add(fragment, PermissionsFragment::class.java.name)
            .commitNowAllowingStateLoss()
        // The fragment was committed with commitNow, so it is already attached and can request at
        // once.
        fragment.ask(missing.toTypedArray())
    }
}
