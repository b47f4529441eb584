/*
 * Adapts a lambda to AppLifeListener, passing each isBreakApp call's activity and both flags
 * through unchanged.
 */
package cn.torretia.newmymvpkotlin.tool

import android.app.Activity
import cn.torretia.newmymvpkotlin.myinterface.AppLifeListener

class AppLifeListenerCustom(private val appLifeListenerCall: (Activity,Boolean,Boolean) -> Unit) : AppLifeListener {
    override fun isBreakApp(activity: Activity, isBreak: Boolean, isLaunch: Boolean) {
        appLifeListenerCall.invoke(activity,isBreak,isLaunch)
    }
}
