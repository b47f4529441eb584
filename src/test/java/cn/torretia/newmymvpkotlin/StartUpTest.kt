/*
 * Covers the launch path under Robolectric: the consent dialog on a fresh install, what agreeing
 * starts (saved consent, analytics start-up, app settings, resources, the splash ad request) and
 * MainActivity's tabs. The ad checks read TTAdNative.requested, a list of ad code ids, which tests
 * clear just before the step they inspect, so the order of clearing and acting matters. The
 * consent saved in AppClient.sharedPf decides whether a later launch shows the dialog or goes
 * straight to the tabs. A new process is played by calling onCreate again on the same application.
 */
package cn.torretia.newmymvpkotlin

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataType
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.fragment.TabHtmlFragment
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.ResourceTool
import com.bytedance.sdk.openadsdk.TTAdNative
import com.google.android.material.tabs.TabLayout
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandIns

/** J1, J2, J24 and the web tab (J14): first launch, consent, start-up, background and leaving. */
class StartUpTest : AppTest() {
    // Ad code ids of stubs/data/ads.json.
    private val splashAd = "887000001"
    /**
     * Compared against TTAdNative.requested: the background place is asked when the user leaves
     * MainActivity, and the quit place on back.
     */
    private val backgroundAd = "950000004"
    private val quitAd = "950000005"

    /** A tap on the agreement dialog; the dialog drops taps closer than 1 s apart. */
    private fun tap(id: Int) {
        Thread.sleep(1000)
        // The latest dialog is looked up on every tap, so the helper acts on whichever agreement
        // dialog is showing at that moment.
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        device.run(300)
    }

    /**
     * Waits until MainActivity is on top, failing after 20 s of looper time.
     */
    private fun reachMain() = assertTrue(device.runUntil({ device.top() is MainActivity }, 20_000))

    @Test
    fun firstLaunchAgreeStartsUpIntoTheTabsAndBackCloses() {
        // Clears the cached ad list, app settings, resource list and ad request record, so the
        // assertions below see only what this launch loads.
        AdvertDataType.advertList = null
        AppConst.dataAdvertAppSet = null
        ResourceTool.getDataResourceList().clear()
        TTAdNative.requested.clear()
        device.launch()
        device.run(300)
        assertTrue(device.texts().contains("请仔细阅读并充分理解《用户协议》和《隐私政策》，以及《个人信息清单》和《第三方共享个人信息清单》"))
        tap(R.id.tvYes)
        reachMain()
        device.run(2000)
        // After agreeing, consent is saved, analytics reports itself initialised, the app settings
        // carry the filing code, resources were loaded and the splash place was requested.
        assertTrue(AppClient.sharedPf.getDataBoolean("isAgreement"))
        assertTrue(UMConfigure.getInitStatus())
        assertEquals("京ICP备00000000号-1", AppConst.dataAdvertAppSet?.f_BeianCode)
        assertTrue(ResourceTool.getDataResourceList().isNotEmpty())
        assertTrue(splashAd in TTAdNative.requested)

        val main = device.top() as MainActivity
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        val tabViews = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!! }
        fun tabTexts() = tabViews.map { it.findViewById<TextView>(R.id.itemHomeText) }
        assertEquals(listOf("首页", "月亮", "天气预报", "渔讯", "钓场查找"), tabTexts().map { it.text.toString() })
        // Only the selected first tab has the dark colour; 0xFF333333 is a Long literal, and
        // toInt() turns it into the signed int that currentTextColor returns.
        assertEquals(listOf(0xFF333333, 0xFF999999, 0xFF999999, 0xFF999999, 0xFF999999).map { it.toInt() },
            tabTexts().map { it.currentTextColor })
        assertTrue(tabViews.all { it.findViewById<ImageView>(R.id.itemHomeImage).drawable != null })

        // The web tab shows the ad list's page.
        tabs.getTabAt(3)!!.select()
        device.run(1000)
        assertEquals(0xFF333333.toInt(), tabTexts()[3].currentTextColor)
        // single() fails if the tab hosts no TabHtmlFragment or more than one, and its view is
        // expected to be the WebView itself.
        val web = main.supportFragmentManager.fragments.filterIsInstance<TabHtmlFragment>().single().view as WebView
        assertEquals(System.getProperty("api.advert.url") + "h5/tab.html", shadowOf(web).lastLoadedUrl)

        // Back asks the quit place (no ad here) and the app closes.
        TTAdNative.requested.clear()
        main.onBackPressed()
        device.run(500)
        // first() checks that the quit place is the first ad request made after back; a null top
        // shows that every activity has finished.
        assertEquals(quitAd, TTAdNative.requested.first())
        assertNull(device.top())

        // The next process reads the saved consent: no dialog, straight to the tabs.
        device.app.onCreate()
        device.launch()
        reachMain()
    }

    @Test
    fun agreementLinksOpenTheDocumentsAndRefusingCloses() {
        device.launch()
        device.run(300)
        val content = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvAgreementContent)
        val text = content.text as Spanned
        // Spans are sorted by their start in the text so the pages open in reading order; each
        // click opens a document page that is read and finished before the next one.
        val opened = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }.map {
            it.onClick(content)
            device.run(300)
            val page = device.top()!!
            val shown = device.texts().lines().first().trim() + " " +
                shadowOf(page.findViewById<WebView>(R.id.wvAgreement)).lastLoadedUrl
            page.finish()
            device.run(300)
            shown
        }
        assertEquals(listOf(
            "用户协议 http://www.policy-site.example/user-agreement.html",
            "隐私协议 http://www.policy-site.example/privacy-policy.html",
            "个人信息清单 http://www.policy-site.example/dc7102b1-7662-4ba7-9730-016641b51df7.html",
            "第三方共享个人信息清单 http://www.policy-site.example/04f4b9ba-ee2c-4d9d-8aac-c3a4a947c560.html"), opened)

        // Disagree shows the second page, "see again" returns, and a second disagree closes the app.
        tap(R.id.tvNo)
        assertTrue(device.texts().contains("温馨提示"))
        tap(R.id.tvSee)
        assertTrue(device.texts().contains("用户协议与隐私政策"))
        tap(R.id.tvNo)
        assertNull(device.top())

        // Disagree, then "exit" on the second page, closes the app too; no consent is kept.
        device.launch()
        device.run(300)
        tap(R.id.tvNo)
        tap(R.id.tvExit)
        assertNull(device.top())
        // Exit keeps isAgreement false, so the next launch would show the dialog again.
        assertFalse(AppClient.sharedPf.getDataBoolean("isAgreement"))
    }

    @Test
    fun vipUserIsRefreshedAndSkipsTheSplashAd() {
        agreed()
        // Logging in, marking the user paid and logging in again stores a VIP with a known expiry;
        // the second markPaid changes only the server side, so only a refresh at launch can bring
        // the new expiry.
        val id = login("海钓王")
        StandIns.api.markPaid(id)
        login("海钓王")
        val expiry = AppClient.userData.userVipTime
        StandIns.api.markPaid(id) // renewed on another device: the launch brings the new expiry
        TTAdNative.requested.clear()
        device.launch()
        reachMain()
        assertTrue(device.runUntil({ AppClient.userData.userVipTime != expiry }, 5000))
        // The refreshed status is "2", and the record stays empty, so not even the splash place
        // was asked.
        assertEquals("2", AppClient.userData.status)
        assertEquals(listOf<String>(), TTAdNative.requested)
    }

    @Test
    fun backgroundInterstitialIsReArmedFiveSecondsAfterReturning() {
        agreed()
        device.launch()
        reachMain()
        // Counts background-place requests in the record; the record is cleared just before, so
        // only leaving counts.
        fun backgroundAds() = TTAdNative.requested.count { it == backgroundAd }
        TTAdNative.requested.clear()
        device.close() // the user leaves from MainActivity
        device.run(300)
        assertEquals(1, backgroundAds())

        // setup() runs create, start and resume on a new MainActivity built outside device.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup() // comes back
        main.pause().stop() // and leaves again at once: not re-armed yet
        device.run(300)
        assertEquals(1, backgroundAds())

        main.restart().resume()
        // A real 5.5 s sleep passes the five seconds in the test's name; leaving after that asks
        // the background place a second time.
        Thread.sleep(5500)
        main.pause().stop()
        device.run(300)
        assertEquals(2, backgroundAds())
        // The activity was built outside device, so the test destroys it itself.
        main.destroy()
    }
}
