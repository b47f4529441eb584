/*
 * Exercises the account flows from MyActivity: a WeChat login answered by a hand-built SDK
 * response, QQ login with and without a user set on Tencent, and log out versus account deletion.
 * Each test marks the agreement accepted, opens MyActivity and moves through LoginActivity. It
 * then checks the list rows, labels, toasts, intents that leave the app, and AppClient.userData.
 * login() from AppTest binds through the app's own call, so user ids can be compared across a log
 * out and a delete.
 */
package cn.torretia.newmymvpkotlin

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.activity.LoginActivity
import cn.torretia.newmymvpkotlin.activity.MyActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.Tencent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandIns

/** J15–J17, J22, J23: log in from MyActivity, the profile, customer service, log out, delete. */
class LoginTest : AppTest() {
    /**
     * The MyActivity open now; openMy() reassigns it after each close.
     */
    private lateinit var my: MyActivity
    // Avatars the API stand-in serves, so that loading them reaches no outside host.
    private val avatar get() = System.getProperty("api.public.url") + "img/wx.png"

    /**
     * Clears the QQ user after each test, so a later QQ tap cancels again.
     */
    @After
    fun noQqUser() = Tencent.clearStandInUser()

    private fun openMy() {
        agreed()
        my = device.open(MyActivity::class.java)
        device.run(300)
    }

    /**
     * Scrolls first because findViewHolderForAdapterPosition returns null for a row that is not
     * bound, and the !! would then throw.
     */
    private fun row(i: Int): View {
        val rows = my.findViewById<RecyclerView>(R.id.rvMyList)
        rows.scrollToPosition(i)
        device.run(200)
        return rows.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Ticks the agreement as asked and taps a login button; screens drop taps under 600 ms (wall clock) apart. */
    private fun tap(login: LoginActivity, button: Int, agree: Boolean = true) {
        login.findViewById<CheckBox>(R.id.isAgreement).isChecked = agree
        Thread.sleep(650)
        login.findViewById<View>(button).performClick()
        device.run(1000)
    }

    /**
     * Tapping the login area while logged out moves to LoginActivity, which is read from the top
     * of the device.
     */
    private fun openLogin(): LoginActivity {
        my.findViewById<View>(R.id.llLogin).performClick()
        device.run(300)
        return device.top() as LoginActivity
    }

    /**
     * Taps a row, checks that its question is on screen and presses OK (tvCEOk) in the latest
     * dialog; 2 s gives the server call time.
     */
    private fun confirm(rowIndex: Int, question: String) {
        row(rowIndex).performClick()
        device.run(300)
        assertTrue(device.texts().contains(question))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCEOk).performClick()
        device.run(2000)
    }

    @Test
    fun weChatLoginProfileRestartAndCustomerService() {
        openMy()
        assertTrue(device.texts().contains("未登录"))
        tap(openLogin(), R.id.tvWxLogin)
        // The WeChat login leaves the app as an intent to the WeChat package, which device.outside
        // records.
        assertTrue(device.outside.any { it.component?.packageName == "com.tencent.mm" })

        // The WeChat app answers with an authorization code for its user.
        val app = device.app
        val answer = Bundle()
        // issueCode ties the code to the nickname and avatar that the profile checks below expect.
        SendAuth.Resp().apply { errCode = 0; code = StandIns.weixin.issueCode("微信钓友", avatar); state = "diandi_wx_login" }
            .toBundle(answer)
        // The token key and message value mark the bundle as a response that the WeChat SDK sends
        // to WXEntryActivity.
        answer.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            // The content carries the app's own WxAppId.
            content = "weixin://sendresp?appid=" + app.getString(R.string.WxAppId)
            bundle = answer
        })
        // send only records the start on the shadow application, so the started intent is opened
        // on the device by hand.
        device.open(shadowOf(app).nextStartedActivity)
        device.runUntil({ device.top() is MyActivity }, 10_000)
        // The nickname view's text ends in a line break.
        assertTrue(device.texts().contains("微信钓友\n"))
        assertTrue(device.texts().contains("开通会员，解锁特权"))
        assertEquals(avatar, AppClient.userData.avatar)
        // Kept for the customer-service URL, which must carry this id.
        val userId = AppClient.userData.userid

        // A new process reads the session back.
        device.close()
        // Closing the activities and rerunning Application.onCreate plays a new process, so the
        // session must come back from storage.
        device.app.onCreate()
        openMy()
        assertTrue(device.texts().contains("微信钓友\n"))
        // Row 9 (log out) is visible only while logged in; the log-out test sees it GONE
        // afterwards.
        assertEquals(View.VISIBLE, row(9).visibility)

        // Customer service opens the browser on the contact address from the app settings.
        appSettings()
        row(0).performClick()
        device.run(300)
        val browser = device.outside.last()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The URL is custom_url, then ?user_id= with this user's id, followed by further
        // parameters that include the nickname.
        assertTrue(browser.dataString, browser.dataString!!.startsWith(AppConst.dataAdvertAppSet!!.custom_url + "?user_id=$userId&"))
        assertTrue(browser.dataString, browser.dataString!!.contains("&nickname=微信钓友&"))
    }

    @Test
    fun loginChecksAndQqLoginOfAVip() {
        openMy()
        // Row 0 while logged out raises a toast and opens LoginActivity.
        row(0).performClick()
        device.run(300)
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        val login = device.top() as LoginActivity

        // With the agreement unticked, only the pleaseAg toast appears and no intent leaves the
        // app.
        tap(login, R.id.tvWxLogin, agree = false)
        assertEquals(device.app.getString(R.string.pleaseAg), ShadowToast.getTextOfLatestToast())
        assertTrue(device.outside.isEmpty())

        // No QQ user signs in: QQ cancels.
        tap(login, R.id.tvQQLogin)
        assertEquals("取消登录", ShadowToast.getTextOfLatestToast())
        assertFalse(AppClient.userData.isLogin)

        // A QQ user who has paid: login maps vip 1 to the VIP state.
        val id = login("QQ会员")
        StandIns.api.markPaid(id)
        AppClient.userData.isLogin = false
        Tencent.setStandInUser("openid-QQ会员", "qq-token", 7_776_000, "QQ会员", System.getProperty("api.public.url") + "img/qq.png")
        tap(login, R.id.tvQQLogin)
        assertTrue(device.top() is MyActivity)
        assertTrue(device.texts().contains("QQ会员\n"))
        // The label repeats userVipTime as the login stored it.
        assertTrue(device.texts().contains("会员有效期：" + AppClient.userData.userVipTime))
        assertEquals(View.VISIBLE, my.findViewById<View>(R.id.ivVipIcon).visibility)

        // A second tap while logged in only raises a toast.
        my.findViewById<View>(R.id.llLogin).performClick()
        assertEquals("已经登录了哦，无需再登陆啦!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun logOutKeepsTheAccountDeleteRemovesIt() {
        // Logging out keeps the account (the same id after the next login), while deleting it
        // through row 8 gives a new id.
        val id = login("钓友丙")
        openMy()
        confirm(9, "确定要退出吗？")
        assertTrue(device.texts().contains("未登录"))
        assertEquals(View.GONE, row(9).visibility)
        assertFalse(AppClient.userData.isLogin)

        assertEquals(id, login("钓友丙"))
        // Closes the activities so that MyActivity opens again with the new session.
        device.close()
        openMy()
        confirm(8, "确定要注销吗？一旦注销所有数据将无法恢复。")
        assertTrue(device.texts().contains("未登录"))
        assertEquals(View.GONE, row(8).visibility)
        assertNotEquals(id, login("钓友丙"))
    }
}
