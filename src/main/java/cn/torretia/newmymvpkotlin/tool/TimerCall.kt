/*
 * Sends the current time in milliseconds once a second to every registered DataCall listener. A
 * java.util.Timer fires on its own thread and only posts an empty message. The Handler then reads
 * the clock and notifies the listeners on its looper's thread, and addCall starts the timer when
 * none is running.
 */
package cn.torretia.newmymvpkotlin.tool

import android.annotation.SuppressLint
import android.os.Handler
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import java.util.Timer

object TimerCall {
    private val dataTimeCallList = arrayListOf<DataCall<Long>>()
    public fun addCall(dataCall: DataCall<Long>) {
        dataTimeCallList.add(dataCall)
        if (timer == null) {
            startTimer()
        }
    }

    /**
     * Removing the last listener leaves the timer running; only stopTimer ends it.
     */
    public fun removeCall(dataCall: DataCall<Long>) {
        dataTimeCallList.remove(dataCall)
    }

    private var timer: Timer? = null

    @SuppressLint("HandlerLeak")
    private val mHandler = Handler {
        val nowTime=System.currentTimeMillis()
        for (dataTimeCall in dataTimeCallList) {
            dataTimeCall.postData(nowTime)
        }
        // Returning false lets the Handler's own handleMessage run as well.
        false
    }
    //开启定时器
    public fun startTimer() {
        // Cancelling first keeps repeated startTimer calls from leaving several timers ticking.
        stopTimer()
        timer = Timer()
        // A delay of 0 and a period of 1000 ms mean the first tick arrives immediately and then
        // one arrives every second.
        timer!!.schedule(
            MyTimerTaskTool { mHandler.sendEmptyMessage(1) },
            0,
            1000
        )
    }

    //停止定时器
    public fun stopTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }
}
