package cn.torretia.newmymvpkotlin

import cn.torretia.newmymvpkotlin.api.publicapi.PublicUserHttpApiTool
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.logindata.BinderUserData
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.Device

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
        device = Device()
    }

    @After
    fun closeApp() {
        device.close()
        // Umeng's crash capture (SplashActivity) replaces the JVM-wide handler.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
    }

    /** The user accepted the privacy agreement on an earlier launch. */
    fun agreed() {
        AppClient.userData.isAgreement = true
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
