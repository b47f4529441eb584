package cn.torretia.newmymvpkotlin.tool

import android.app.Activity
import android.app.Application
import android.os.Bundle
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.myinterface.AppLifeListener

/**
 * Counts started activities: the first start reports (activity, true, isLaunch) — the app came to
 * the foreground, isLaunch only the first time in this process — and the last stop reports
 * (activity, false, false) — the app went to the background. Also keeps AppClient.activityList
 * (added on create, removed on destroy, oldest first).
 */
class AppLifeObserver(private val listener: AppLifeListener) : Application.ActivityLifecycleCallbacks {
    private var startedCount = 0
    private var isLaunch = true

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppClient.activityList.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // Going from one activity to another starts the new one before the old one stops. The
        // count stays above 0, so nothing is reported.
        startedCount++
        if (startedCount == 1) {
            listener.isBreakApp(activity, true, isLaunch)
            // This is cleared after the first report, so every later return to the foreground
            // reports isLaunch as false.
            isLaunch = false
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount == 0) {
            listener.isBreakApp(activity, false, false)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppClient.activityList.remove(activity)
    }
}
