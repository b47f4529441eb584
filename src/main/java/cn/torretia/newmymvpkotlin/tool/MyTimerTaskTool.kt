/*
 * Adapts a lambda into a TimerTask that java.util.Timer can schedule.
 */
package cn.torretia.newmymvpkotlin.tool

import java.util.TimerTask

class MyTimerTaskTool(private val run: () -> Unit) : TimerTask() {
    override fun run() {
        run.invoke()
    }
}
