package cn.torretia.newmymvpkotlin

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.advermanager.adv2.Fhad_HttpMethodUtils
import cn.torretia.newmymvpkotlin.api.publicapi.PublicUserHttpApiTool
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.logindata.BinderUserData
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.AppConst
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.Device
import java.net.ServerSocket

/**
 * Base of the job tests: a device with the stand-in servers running. Each test ends by closing its
 * activities, as a process ends, so the app's process-wide registries (EventBus, activityList)
 * don't carry them into the next test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var device: Device
    private val crashHandler = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun startDevice() {
        AppClient.isPay = true // as a new process has it; a payment in an earlier test cleared it
        // Each test gets a new device, but all devices share one JVM, so static app state survives
        // unless it is reset, as isPay is above.
        device = Device()
    }

    @After
    fun closeApp() {
        device.close()
        // Umeng's crash capture (SplashActivity) replaces the JVM-wide handler.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
    }

    /** Taps a view as a user does, after the app's click debounce (1 s in dialogs, 0.6 s elsewhere, wall clock). */
    fun tap(view: View) {
        // This is a real sleep because the debounce measures wall-clock time. 1050 ms is above the
        // longest gap of 1 s.
        Thread.sleep(1050)
        view.performClick()
        // The click's work is then given 300 ms on the device.
        device.run(300)
    }

    fun tapItem(list: RecyclerView, position: Int) {
        // Scroll first: findViewHolderForAdapterPosition returns null for a row that is not laid
        // out, and the !! below would then fail.
        list.scrollToPosition(position)
        device.run(200)
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** Launches the app (agreement accepted earlier), waits for MainActivity and taps its tab [index]. */
    fun openTab(index: Int): MainActivity {
        agreed()
        device.launch()
        // The launch has 20 s to reach MainActivity, or the test fails here.
        assertTrue(device.runUntil({ device.top() is MainActivity }, 20_000))
        val main = device.top() as MainActivity
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.view.performClick()
        return main
    }

    /** Fetches the app settings through the app's own call, as the launch does. */
    fun appSettings() {
        // Cleared first, so the wait below sees only this fetch's result and not one left by an
        // earlier test.
        AppConst.dataAdvertAppSet = null
        Fhad_HttpMethodUtils.setAdvertFreeTime(device.app)
        assertTrue(device.runUntil({ AppConst.dataAdvertAppSet != null }, 10_000))
    }

    /** Runs [block] with the public API out of reach, as with no network (a port nothing listens on). */
    fun offline(block: () -> Unit) {
        val url = System.getProperty("api.public.url")
        // Port 0 asks the system for a free port. The socket is closed at once, so nothing listens
        // there and calls are refused.
        System.setProperty("api.public.url", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        try {
            block()
        } finally {
            // The property is put back even when block throws.
            System.setProperty("api.public.url", url)
        }
    }

    /** The user accepted the privacy agreement on an earlier launch. */
    fun agreed() {
        AppClient.userData.isAgreement = true
        // Set both in memory and in preferences, so the running app and a later launch both see
        // it.
        AppClient.sharedPf.setDataBoolean("isAgreement", true)
    }

    /** Logs in through the app's own bind call against the API stand-in (as J15 ends); returns the user id. */
    fun login(nickname: String): String {
        var done = false
        PublicUserHttpApiTool.binder(
            BinderUserData("qq", "openid-$nickname", "", nickname, null, null, AppClient.userData.my_device_id),
            false, TFInterfaceCustom { done = true })
        device.runUntil({ done }, 10_000)
        return AppClient.userData.userid
    }
}
