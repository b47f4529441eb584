/*
 * Tests buying VIP from VipActivity, reached from the My page or opened directly. The pay button's
 * checks are met in order: the agreement box, then login, then a chosen plan, and only after those
 * does an order reach StandIns.api. Orders stay unpaid until the test calls markPaid; the next
 * launch then refreshes the user to status "2", after which the tab banner ad is gone and a
 * further purchase is refused without a new order.
 */
package cn.torretia.newmymvpkotlin

import android.view.View
import cn.torretia.newmymvpkotlin.activity.LoginActivity
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.MyActivity
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataType
import cn.torretia.newmymvpkotlin.base.AppClient
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.StandIns

/** Job J7: buying VIP from VipActivity. */
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class VipTest : AppTest() {
    private val agreeFirst = "您需要查看并同意会员服务协议，才能开通会员哦"

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    private fun text(id: Int) = device.app.getString(id)

    /**
     * Orders are filtered by userId, so orders from other tests' users do not count.
     */
    private fun ordersOf(userId: String) = StandIns.api.getOrders().filter { it["userId"].asString == userId }

    private fun openVipFromMy(): VipActivity {
        tap(device.open(MyActivity::class.java).binding.ivGotoVip)
        // The pause lets VipActivity start and load its plans before it is cast.
        device.run(1500)
        return device.top() as VipActivity
    }

    @Test
    fun paymentsStayUnpaidUntilTheOrderIsPaid() {
        agreed()
        val userId = login("buyer")
        appSettings()
        val vip = openVipFromMy()
        val shown = device.texts()
        for (s in listOf("潮汐预报", "月相皮肤", "清爽免广告", "年度会员", "98.0", "原价￥ 198.0", "永久会员", "月度会员", "18.0", "[ ] 我已阅读并同意")) {
            assertTrue(s + "\n" + shown, s in shown)
        }
        val rows = vip.binding.rvVipList
        // Only the first plan row shows the discount badge; the others are INVISIBLE rather than
        // GONE, so they keep their space.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE, View.INVISIBLE),
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<View>(R.id.llIsPreferential).visibility })
        tap(vip.binding.cbChoose)

        // The preselected plan with Alipay: the order is recorded, the SDK (no Alipay app) does not pay.
        tap(vip.binding.tvAliPay)
        tap(vip.binding.tvOkPay)
        // Either the payment-failed toast or the repeat toast ends the Alipay step, so the test
        // does not depend on which one the SDK leads to.
        assertTrue(device.runUntil({ toast() in setOf(text(R.string.payLose), text(R.string.repeatGet)) }, 10_000))
        // Another plan with WeChat Pay, which is not installed.
        tap(rows.getChildAt(1))
        tap(vip.binding.tvWxPay)
        tap(vip.binding.tvOkPay)
        assertTrue(device.runUntil({ toast() == text(R.string.NoSetUpWx) }, 10_000))
        val orders = ordersOf(userId)
        // Each order reads "goodsId:payType": plan 2 with pay type 2, then plan 3 with pay type 1,
        // in the order they were placed.
        assertEquals(listOf("2:2", "3:1"), orders.map { it["goodsId"].asString + ":" + it["payType"].asString })
        assertTrue(orders.none { it["paid"].asBoolean })
        // Neither attempt made the user a VIP.
        assertNotEquals("2", AppClient.userData.status)

        // Only the test pays the order; the next start refreshes the user, who is now a permanent VIP.
        StandIns.api.markPaid(userId)
        device.close()
        device.launch()
        assertTrue(device.runUntil({ device.top() is MainActivity && AppClient.userData.status == "2" }, 20_000))
        // For the VIP user, getAdvertData returns null for the tab banner.
        assertEquals(null, AdvertDataType.getAdvertData(AdvertDataType.TypeTabBanner))
        val again = openVipFromMy()
        assertTrue(again.binding.tvVipTime.text.startsWith("会员有效期："))
        tap(again.binding.cbChoose)
        tap(again.binding.tvOkPay)
        assertEquals("您已是永久会员", toast())
        device.run(1000)
        // The refused purchase adds no order, so the count stays at the two earlier ones.
        assertEquals(2, ordersOf(userId).size)
    }

    @Test
    fun payChecksAgreementThenLoginThenPlan() {
        agreed()
        appSettings()
        // The plan list fails to load (the API is unreachable), so no plan is chosen.
        val api = System.getProperty("api.public.url")
        // ServerSocket(0) takes a free port and closes it when use ends, so the URL points at a
        // port with nothing listening; finally restores the property even if opening the page
        // throws.
        System.setProperty("api.public.url", ServerSocket(0).use { "http://127.0.0.1:${it.localPort}/" })
        val vip = try {
            device.open(VipActivity::class.java).also { device.run(1500) }
        } finally {
            System.setProperty("api.public.url", api)
        }
        tap(vip.binding.tvOkPay)
        assertEquals(agreeFirst, toast())
        assertTrue(device.top() === vip)
        tap(vip.binding.cbChoose)
        tap(vip.binding.tvOkPay)
        assertEquals(text(R.string.isLoginCanPay), toast())
        // With the box ticked but no user logged in, pay opens LoginActivity.
        assertTrue(device.top() is LoginActivity)
        device.top()!!.finish()
        device.run(300)
        val userId = login("checker")
        tap(vip.binding.tvOkPay)
        assertEquals(text(R.string.openVipType), toast())
        device.run(500)
        // Logged in but with no plan loaded, pay asks for a plan type and places no order.
        assertTrue(ordersOf(userId).isEmpty())
    }
}
