/*
 * Callback that reports an activity together with isBreak and isLaunch flags.
 */
package cn.torretia.newmymvpkotlin.myinterface

import android.app.Activity

/**
 * description:[应用生命周期](外抛活动)
 */
interface AppLifeListener {
    fun isBreakApp(activity: Activity, isBreak: Boolean, isLaunch: Boolean)
}
