/*
 * Checks the home tab's tide view through the binding of MainActivity's TideFragment: port name,
 * date, nearby ports, the tide table and the 24-point curve, then changing port from the list or
 * from the all-ports page. Swiping the curve is where the VIP gate sits. For a user who is not
 * VIP, the swipe snaps back and opens VipDialog. Its reward button grants a free unlock while the
 * used count is below the app settings' f_NoAdTimes, is hidden when the count equals it, and leads
 * to VipActivity when the count is above it. The counts live in a process-wide
 * SharedPreferencesUtil, so @Before resets them for every test.
 */
package cn.torretia.newmymvpkotlin

import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.PortAllActivity
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.activity.VipDialog
import cn.torretia.newmymvpkotlin.adapter.TideAdapter
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataType
import cn.torretia.newmymvpkotlin.api.publicapi.PublicUserHttpApiTool
import cn.torretia.newmymvpkotlin.data.publicdata.TideTableData
import cn.torretia.newmymvpkotlin.fragment.PortAllChildFragment
import cn.torretia.newmymvpkotlin.fragment.TideFragment
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.SharedPreferencesUtil
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.StandIns

/** Jobs J3–J6: the home tab's tide for a port, changing port, and the 24 h curve's VIP gate. */
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class TideTest : AppTest() {
    private val prefs get() = SharedPreferencesUtil.getInstance(device.app)

    /** A new install: no reward video watched yet (the util is a process-wide singleton). */
    @Before
    fun noRewardYet() {
        prefs.putInt("used_free_ad_times", 0)
        prefs.putBoolean("used_is_free_ad", false)
    }

    /**
     * single() requires exactly one TideFragment among MainActivity's fragments.
     */
    private fun tide(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<TideFragment>().single().binding

    private fun home(): MainActivity {
        // The table counts as rendered once the high-water label appears in the screen text, with
        // up to 20 s allowed.
        assertTrue(device.runUntil({ device.top() is MainActivity && "满潮" in device.texts() }, 20_000))
        return device.top() as MainActivity
    }

    /**
     * Reads only attached children, so it sees the rows laid out on screen, not every adapter
     * item.
     */
    private fun texts(rv: RecyclerView, id: Int) =
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(id).text.toString() }

    /** A finger dragging the curve to the left. */
    private fun swipe(view: View) {
        // All events share one down time t; with w360dp at xhdpi the screen is 720 px wide, so the
        // x positions 600, 400 and 100 stay on screen while y stays at 100.
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 600f, MotionEvent.ACTION_MOVE to 400f,
                MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 100f, 0))
        }
        // One second of looper time lets the scroll settle and lets any sheet opened by the swipe
        // come up.
        device.run(1000)
    }

    @Test
    fun homeShowsPortTidesAndTheRewardUnlocksTheCurve() {
        agreed()
        device.launch()
        val main = home()
        val b = tide(main)
        assertEquals("青岛港", b.tvCity.text.toString())
        assertEquals(SimpleDateFormat("yyyy年MM月dd日").format(Date()), b.tvDayTime.text.toString())
        assertEquals(listOf("青岛港", "黄岛", "烟台港"), texts(b.rvPortList, R.id.tvItemPortName))
        // Table: a header, then high and low waters; a high water stands above the waters beside it.
        val kinds = texts(b.rvTideList, R.id.tvTideCircumstance)
        val heights = texts(b.rvTideList, R.id.tvTideHeight)
        assertEquals(listOf("潮况", "潮时", "潮高(m)"), listOf(kinds[0], texts(b.rvTideList, R.id.tvTideTime)[0], heights[0]))
        // Every time cell after the header must be HH:mm, such as 07:10.
        assertTrue(kinds.size >= 4 && texts(b.rvTideList, R.id.tvTideTime).drop(1).all { it.matches(Regex("\\d\\d:\\d\\d")) })
        // For each data row and each neighbour that is also a data row (index 0 is the header),
        // the row is high water exactly when it is higher than that neighbour, and neighbours
        // never share a kind; with heights 3.38, 1.32 and 4.10, the middle row must be low water.
        for (i in 1 until kinds.size) {
            for (j in listOf(i - 1, i + 1).filter { it in 1 until kinds.size }) {
                assertEquals(kinds.toString() + heights, kinds[i] == "满潮", heights[i].toDouble() > heights[j].toDouble())
                assertNotEquals(kinds[i], kinds[j])
            }
        }
        // Curve: 24 hourly points, orange where it rises (and the first), green where it falls.
        val curve = b.viewTide.data.dataSets.single()
        assertEquals(24, curve.entries.size)
        // The first point counts as rising, so y values 1.0, 1.5, 1.2 give orange, orange, green.
        curve.entries.forEachIndexed { i, e ->
            val rising = i == 0 || e.y > curve.entries[i - 1].y
            assertEquals(Color.parseColor(if (rising) "#FA4700" else "#02D300"), curve.circleColors[i])
        }

        // A nearby port, then a port of another province through the city name.
        b.rvPortList.getChildAt(1).performClick()
        assertTrue(device.runUntil({ b.tvCity.text.toString() == "黄岛" && b.tvCity2.text.toString() == "黄岛" }, 5_000))
        // Tapping the city name opens PortAllActivity, whose province names are read from the tab
        // layout's children.
        b.tvCity.performClick()
        device.run(1000)
        val ports = device.top() as PortAllActivity
        assertTrue(listOf("山东省", "上海市", "浙江省").all { it in texts(ports.binding.tabLayout, R.id.tvItemName) })
        ports.binding.tabLayout.getChildAt(1).performClick()
        device.run(500)
        // More than one page fragment can exist, so the one shown is taken as the single resumed
        // one.
        val page = ports.supportFragmentManager.fragments.filterIsInstance<PortAllChildFragment>().single { it.isResumed }
        val grid = page.requireView().findViewById<RecyclerView>(R.id.rvAddList)
        assertEquals(listOf("吴淞", "芦潮港"), texts(grid, R.id.tvIslandName))
        grid.getChildAt(1).performClick()
        // Picking a port returns to the same MainActivity, shows the new port and replaces the
        // nearby list.
        assertTrue(device.runUntil({ device.top() === main && b.tvCity.text.toString() == "芦潮港" }, 5_000))
        assertEquals(listOf("吴淞", "芦潮港"), texts(b.rvPortList, R.id.tvItemPortName))

        // Swiping the curve as a non-VIP snaps it back and opens the VIP sheet.
        swipe(b.viewHorizontalScrollView)
        // A scrollX of 0 means the swipe was undone.
        assertEquals(0, b.viewHorizontalScrollView.scrollX)
        val sheet = device.top() as VipDialog
        assertTrue("看视频，免费解锁一次" in device.texts())
        // The reward place finds no ad, so the code grants the reward, and the curve scrolls.
        sheet.binding.tvAD.performClick()
        device.run(1000)
        assertEquals("恭喜解锁奖励成功，已解锁免费体验", ShadowToast.getTextOfLatestToast())
        // The reward is logged against the Lock entry of the ad list: some recorded info view must
        // carry its advert_param_1 as F_InfoId together with F_Work "3".
        val lock = AdvertDataType.advertList!!.single { it.advert_location == "Lock" }.advert_param_1
        assertTrue(StandIns.ads.infoViews().any { it["F_InfoId"] == lock && it["F_Work"] == "3" })
        assertTrue(device.top() === main)
        // One reward raises used_free_ad_times from 0 to 1, and the next swipe scrolls without the
        // sheet.
        assertEquals(1, prefs.getInt("used_free_ad_times"))
        swipe(b.viewHorizontalScrollView)
        assertTrue(device.top() === main)
        assertTrue(b.viewHorizontalScrollView.scrollX > 0)
    }

    @Test
    fun usedUpQuotaHidesTheVideoAndPastItTheButtonOpensVipActivity() {
        agreed()
        appSettings()
        // The used count is set equal to the quota (for instance 3 of 3), which hides the video
        // button.
        val quota = AppConst.dataAdvertAppSet!!.f_NoAdTimes
        prefs.putInt("used_free_ad_times", quota)
        device.open(MainActivity::class.java)
        val b = tide(home())
        swipe(b.viewHorizontalScrollView)
        val sheet = device.top() as VipDialog
        assertEquals(View.GONE, sheet.binding.tvAD.visibility)
        sheet.binding.icBack.performClick()
        device.run(500)
        // The app settings lowered the quota below what was already used.
        prefs.putInt("used_free_ad_times", quota + 1)
        swipe(b.viewHorizontalScrollView)
        (device.top() as VipDialog).binding.tvAD.performClick()
        device.run(1000)
        // Above the quota the button opens VipActivity, grants no free use and leaves the curve at
        // its start.
        assertTrue(device.top() is VipActivity)
        assertEquals(false, prefs.getBoolean("used_is_free_ad"))
        assertEquals(0, b.viewHorizontalScrollView.scrollX)
    }

    @Test
    fun vipScrollsTheCurveWithoutTheSheet() {
        agreed()
        val userId = login("tidevip")
        StandIns.api.markPaid(userId)
        // The info callback gets true once the user is refreshed; waiting for it makes sure the
        // paid state has arrived before the home tab opens.
        var refreshed = false
        PublicUserHttpApiTool.info(TFInterfaceCustom { refreshed = it })
        assertTrue(device.runUntil({ refreshed }, 10_000))
        val main = device.open(MainActivity::class.java)
        val b = tide(home())
        swipe(b.viewHorizontalScrollView)
        assertTrue(device.top() === main)
        assertTrue(b.viewHorizontalScrollView.scrollX > 0)
    }

    @Test
    fun tableNamesHighWaterOnlyForTypeH() {
        // Type codes are case-sensitive: only "H" gets the high-water label, while "L" and a
        // lowercase "h" both get the low-water one.
        val rows = listOf(TideTableData("潮况", "潮时", "潮高(m)"), TideTableData("H", "2025-06-01T07:10+08:00", "3.38"),
            TideTableData("L", "2025-06-01T12:52+08:00", "1.32"), TideTableData("h", "2025-06-01T19:11+08:00", "4.10"))
        val adapter = TideAdapter(rows)
        val parent = FrameLayout(device.app)
        // Each row gets a holder created and bound by hand, so no RecyclerView layout pass is
        // needed; the time cell shows only the hour and minute of the offset timestamp.
        val shown = rows.indices.map { i ->
            val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i))
            adapter.onBindViewHolder(holder, i)
            listOf(R.id.tvTideCircumstance, R.id.tvTideTime, R.id.tvTideHeight)
                .joinToString(" ") { holder.itemView.findViewById<TextView>(it).text }
        }
        assertEquals(listOf("潮况 潮时 潮高(m)", "满潮 07:10 3.38", "干潮 12:52 1.32", "干潮 19:11 4.10"), shown)
    }
}
