/*
 * Drives the My page under Robolectric: it opens list rows by adapter position, reads what each
 * document page shows, sends feedback and walks the consent-withdrawal dialog until the system is
 * asked to clear the app's user data. openRow scrolls the list first so the row has a bound view,
 * and document() reads the page on top and then finishes it, so the next openRow starts from the
 * My page again. The feedback checks look at the toast shown and at the requests recorded in
 * StandIns.api.feedback, so a successful send must add exactly one entry there.
 */
package cn.torretia.newmymvpkotlin

import android.app.ActivityManager
import android.content.Context
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.activity.MyActivity
import cn.torretia.newmymvpkotlin.activity.OpinionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandIns

/** J18–J21 from the My page: documents, About, feedback, withdrawing consent. */
class MyPagesTest : AppTest() {

    /**
     * The scroll comes first because findViewHolderForAdapterPosition gives null for a row with no
     * bound view, and the !! below would then throw; the two pauses let the layout pass and the
     * new page's start run.
     */
    private fun openRow(my: MyActivity, position: Int) {
        val list = my.findViewById<RecyclerView>(R.id.rvMyList)
        list.scrollToPosition(position)
        device.run(200)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        device.run(500)
    }

    /** Title and address of the document on top, then back. */
    private fun document(): String {
        // Joins the first trimmed line of the page's text and the WebView's last loaded URL with
        // one space, so the user agreement row yields its title, a space and its address;
        // finishing the page returns to whatever opened it.
        val page = device.top()!!
        val shown = device.texts().lines().first().trim() + " " +
            shadowOf(page.findViewById<WebView>(R.id.wvAgreement)).lastLoadedUrl
        page.finish()
        device.run(300)
        return shown
    }

    /**
     * Fills both fields and presses send without running the looper, so each caller decides how
     * long to wait; the page is returned so a test can press send again on the same screen.
     */
    private fun feedback(content: String, contact: String): OpinionActivity {
        val page = device.top() as OpinionActivity
        page.findViewById<EditText>(R.id.tvOpinionContent).setText(content)
        page.findViewById<EditText>(R.id.tvOpinionPhone).setText(contact)
        page.findViewById<TextView>(R.id.tvPostOk).performClick()
        return page
    }

    @Test
    fun documentsAboutFeedbackAndWithdrawingConsent() {
        agreed()
        appSettings()
        val my = device.open(MyActivity::class.java)

        // Rows 3 to 6 are the four documents; each is opened and closed in turn, so every openRow
        // starts from the My page.
        val documents = listOf(3, 4, 5, 6).map { openRow(my, it); document() }
        assertEquals(listOf(
            "用户协议 http://www.policy-site.example/user-agreement.html",
            "隐私协议 http://www.policy-site.example/privacy-policy.html",
            "个人信息清单 http://www.docs.example/dc7102b1-7662-4ba7-9730-016641b51df7.html",
            "第三方共享个人信息清单 http://www.docs.example/04f4b9ba-ee2c-4d9d-8aac-c3a4a947c560.html"), documents)

        openRow(my, 7)
        val about = device.top()!!
        // Row 7 is About; the document opened by tapping the filing number has an address built
        // from the api.advert.url system property plus the h5 path.
        assertTrue(device.texts().contains("版本号:3.3.346"))
        assertTrue(device.texts().contains("ICP备案号:京ICP备00000000号-1 >"))
        about.findViewById<TextView>(R.id.tvBeiAnCode).performClick()
        device.run(300)
        assertEquals("ICP备案号查询 " + System.getProperty("api.advert.url") + "h5/beian.html", document())
        // About sits under the document page, so it has to be finished on its own after document()
        // closes the page above it.
        about.finish()

        openRow(my, 1)
        feedback("涨潮时间比实际晚了半小时", "13800000000")
        // A successful send closes the feedback page, so MyActivity returning to the top is the
        // sign to check the toast and the last recorded request.
        assertTrue(device.runUntil({ device.top() is MyActivity }, 5000))
        assertEquals("反馈成功，感谢您的建议！", ShadowToast.getTextOfLatestToast())
        val sent = StandIns.api.feedback.last()
        assertEquals("涨潮时间比实际晚了半小时 13800000000",
            sent.get("message").asString + " " + sent.get("contact").asString)

        openRow(my, 2)
        val dialog = ShadowDialog.getLatestDialog()
        val ok = dialog.findViewById<TextView>(R.id.tvOk)
        val title = dialog.findViewById<TextView>(R.id.tvDialogTitle)
        ok.performClick() // counting down: not yet
        assertEquals("撤回同意", title.text.toString())
        // The button shows a countdown until its text becomes the confirm label; the wait allows
        // up to 90 s of looper time for that.
        assertTrue(device.runUntil({ ok.text.toString() == "确定" }, 90_000))
        Thread.sleep(1000)
        ok.performClick()
        assertEquals("再次确认", title.text.toString())
        Thread.sleep(1000)
        // The first enabled press turns the dialog into a second confirmation, and this press asks
        // the system to clear the app's user data, which the ActivityManager shadow then reports.
        ok.performClick()
        Thread.sleep(1500)
        device.run(300)
        val activityManager = device.app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        assertTrue(shadowOf(activityManager).isApplicationUserDataCleared)

        // Robolectric only records the request: play the system's part (the app's data wiped, the
        // process ended); the next launch asks for consent again.
        device.close()
        // commit writes synchronously, so the cleared "data" preferences are already in place when
        // onCreate runs again.
        device.app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().clear().commit()
        device.app.onCreate()
        device.launch()
        device.run(300)
        assertTrue(device.texts().contains("用户协议与隐私政策"))
    }

    @Test
    fun feedbackNeedsBothFieldsAndSendsADoubleTapOnce() {
        agreed()
        val my = device.open(MyActivity::class.java)
        openRow(my, 1)
        // Empty content and contact, then content with no contact, both give the incomplete-input
        // toast and send nothing.
        feedback("", "")
        assertEquals("请输入完整信息！", ShadowToast.getTextOfLatestToast())
        feedback("夜钓时段能否加上月出", "")
        assertEquals("请输入完整信息！", ShadowToast.getTextOfLatestToast())
        // With no network the send fails: the page stays and shows why, and the text can be sent again.
        offline {
            val page = feedback("夜钓时段能否加上月出", "qq 10001")
            device.run(1000)
            assertTrue(device.top() === page && !page.isFinishing)
            // The toast text is passed as the assertion message, so a failure prints what the page
            // actually said.
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("127.0.0.1"))
        }
        val before = StandIns.api.feedback.size
        // Back online, the same text is sent and send is pressed again at once; the second press
        // is refused with its own toast, and the record grows by exactly one.
        feedback("夜钓时段能否加上月出", "qq 10001").findViewById<TextView>(R.id.tvPostOk).performClick()
        assertEquals("请输入不同的建议哦！", ShadowToast.getTextOfLatestToast())
        assertTrue(device.runUntil({ device.top() is MyActivity }, 5000))
        assertEquals(before + 1, StandIns.api.feedback.size)
    }
}
