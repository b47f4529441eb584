/*
 * Checks the moon tab against the suncalc library, computed for Beijing in the Asia/Shanghai zone,
 * the place the app uses without a location fix. It compares sunrise, sunset, night length,
 * moonrise, moonset and the wait until the next full moon. Other tests walk the date limits, from
 * today to today + 59, through the arrows and the calendar dialog, and the skin screen with free
 * and VIP skins. rows() reads only laid-out children, and @Config fixes a 360×760 dp xhdpi screen
 * for every test here.
 */
package cn.torretia.newmymvpkotlin

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.MonthSkinActivity
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.fragment.MonthFragment
import cn.torretia.newmymvpkotlin.tool.ResourceTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.shredzone.commons.suncalc.MoonPhase
import org.shredzone.commons.suncalc.MoonTimes
import org.shredzone.commons.suncalc.SunTimes
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.abs

/** J8–J10: the 月亮 tab (moon and sun for the place and date), its calendar and its skins. */
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class MoonTest : AppTest() {
    /**
     * Every expected time is computed and formatted in this zone.
     */
    private val zone = ZoneId.of("Asia/Shanghai")
    private val hhmm = DateTimeFormatter.ofPattern("HH:mm")
    private lateinit var main: MainActivity
    private lateinit var moon: MonthFragment

    /** Launches the app (agreement accepted earlier) and taps the 月亮 tab; the device has no location fix. */
    private fun openMoonTab() {
        main = openTab(1)
        moon = main.supportFragmentManager.fragments.filterIsInstance<MonthFragment>().single()
        // The list is ready once four rows are laid out; the tests read 日出, 日落, 夜长 and 下一个满月 from
        // them.
        assertTrue(device.runUntil({ rows().size == 4 }, 15_000))
    }

    /** The rows of the sun/moon list, label to value. */
    private fun rows(): Map<String, String> = (0 until moon.binding.rvMonthList.childCount).associate {
        val item = moon.binding.rvMonthList.getChildAt(it)
        item.findViewById<android.widget.TextView>(R.id.tvIllustrate).text.toString() to
            item.findViewById<android.widget.TextView>(R.id.tvItemTimer).text.toString()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun chosenDay() = moon.binding.tvChooseTime.text.toString()

    /**
     * The yyyy年MM月dd日 form that tvChooseTime shows, with month and day zero-padded.
     */
    private fun day(date: LocalDate) = date.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"))

    /** Sunrise and sunset at Beijing (the code's place when there is no fix) on that day. */
    private fun sun(date: LocalDate) = SunTimes.compute().timezone(zone).on(date).at(39.9042, 116.4074).oneDay().execute()

    /** The 夜长 row for that day at Beijing: from sunset to the next sunrise. */
    private fun night(date: LocalDate): String {
        val set = sun(date).set
        // A second one-day search starting at that day's sunset finds the next sunrise; the
        // minutes are split into hours and a remainder, e.g. 790 minutes gives 13h10m.
        val minutes = Duration.between(set, SunTimes.compute().timezone(zone).on(set).at(39.9042, 116.4074).oneDay().execute().rise).seconds / 60
        return "${minutes / 60}h${minutes % 60}m"
    }

    @Test
    fun moonPageShowsBeijingSkyAndKeepsAChosenSkin() {
        ResourceTool.getDataResourceList().clear() // a new process: SplashActivity loads the skins
        openMoonTab()
        val today = LocalDate.now(zone)
        val sun = sun(today)
        val moonTimes = MoonTimes.compute().timezone(zone).on(today).at(39.9042, 116.4074).oneDay().execute()
        val rows = rows()
        assertEquals("北京市", moon.binding.tvCity.text.toString())
        assertEquals(day(today), chosenDay())
        assertEquals(sun.rise!!.format(hhmm), rows["日出"])
        assertEquals(sun.set!!.format(hhmm), rows["日落"])
        assertEquals(night(today), rows["夜长"])
        // On a day with no moonrise or moonset the app shows the text null, and the expectation
        // does the same.
        assertEquals(moonTimes.rise?.format(hhmm) ?: "null", moon.binding.tvMonthOutTime.text.toString())
        assertEquals(moonTimes.set?.format(hhmm) ?: "null", moon.binding.tvMonthInTime.text.toString())
        val now = ZonedDateTime.now(zone)
        val full = MoonPhase.compute().phase(MoonPhase.Phase.FULL_MOON).on(now).timezone(zone).execute().time
        // Parses the 下一个满月 row into minutes, e.g. 3h20m gives 200, and accepts it within 2 minutes
        // of the library's own wait.
        val wait = Regex("(\\d+)h(\\d+)m").matchEntire(rows["下一个满月"]!!)!!.destructured.let { (h, m) -> h.toLong() * 60 + m.toLong() }
        assertTrue(abs(wait - Duration.between(now, full).toMinutes()) <= 2)
        // The phase name must be one of these eight.
        assertTrue(moon.binding.tvMonthState.text.toString() in listOf("新月", "蛾眉月", "上弦月", "盈凸月", "满月", "亏凸月", "下弦月", "残月"))
        assertTrue(device.runUntil({ moon.binding.ivMonthStateImage.drawable != null }, 5_000))

        // The skin screen: a free skin, confirmed, becomes the page's background.
        tap(moon.binding.ivSkin)
        val skins = device.top() as MonthSkinActivity
        // The first free skin (isVip 0); its index in the resource list is tapped as its adapter
        // position.
        val free = ResourceTool.getDataResourceList().first { it.isVip == 0 }
        tapItem(skins.findViewById(R.id.rvSkinList), ResourceTool.getDataResourceList().indexOf(free))
        tap(skins.findViewById(R.id.tvSkinOk))
        assertTrue(skins.isFinishing)
        // The chosen id is stored under MonthResourceBg.
        assertEquals(free.id, AppClient.sharedPf.getDataIntS("MonthResourceBg"))
        assertTrue(device.runUntil({ moon.binding.ivMonthSkin.drawable != null }, 5_000))

        // The next launch in the same process shows it again, and the skin list holds each skin once.
        device.close()
        openMoonTab()
        assertTrue(device.runUntil({ moon.binding.ivMonthSkin.drawable != null }, 5_000))
        val ids = ResourceTool.getDataResourceList().map { it.id }
        assertEquals(ids.distinct(), ids)
    }

    @Test
    fun dateStaysWithinTodayAndTheNext59Days() {
        openMoonTab()
        val today = LocalDate.now(zone)
        // A step back from today is refused with a toast, and the date stays.
        tap(moon.binding.ivShangDay)
        assertEquals("只能查看今天之后（包括今天）的数据哦", toast())
        assertEquals(day(today), chosenDay())

        tap(moon.binding.ivChooseTime)
        val dialog = ShadowDialog.getLatestDialog()
        // OK without a chosen day raises a toast and keeps the dialog open.
        tap(dialog.findViewById(R.id.tvCalendarOk))
        assertEquals("选择一天日期吧", toast())
        assertTrue(dialog.isShowing)
        // The last day the dialog offers: the last day of its last month, today + 59.
        val months = dialog.findViewById<RecyclerView>(R.id.rvMonthList)
        // Taps the last month, then the last day in it.
        tapItem(months, months.adapter!!.itemCount - 1)
        val days = dialog.findViewById<RecyclerView>(R.id.rvDayList)
        tapItem(days, days.adapter!!.itemCount - 1)
        tap(dialog.findViewById(R.id.tvCalendarOk))
        assertTrue(!dialog.isShowing)
        val last = today.plusDays(59)
        assertEquals(day(last), chosenDay())
        // The rows refresh to the sunrise of the new day.
        assertTrue(device.runUntil({ rows()["日出"] == sun(last).rise!!.format(hhmm) }, 10_000))

        // A step past today + 59 is refused, and the date stays.
        tap(moon.binding.ivXiaDay)
        assertEquals("只能查看60天之内的数据哦", toast())
        assertEquals(day(last), chosenDay())
        tap(moon.binding.ivShangDay)
        assertEquals(day(last.minusDays(1)), chosenDay())
        device.run(1000)

        // Two quick steps back, the first day's answers still on their way: the rows are the second day's.
        Thread.sleep(1050)
        moon.binding.ivShangDay.performClick()
        Thread.sleep(1050)
        moon.binding.ivShangDay.performClick()
        val shown = last.minusDays(3)
        assertEquals(day(shown), chosenDay())
        device.run(2000)
        assertEquals(listOf(sun(shown).rise!!.format(hhmm), sun(shown).set!!.format(hhmm), night(shown)),
            listOf(rows()["日出"], rows()["日落"], rows()["夜长"]))
    }

    @Test
    fun vipSkinSendsANonVipUserToVipActivityAndNothingIsChosen() {
        // A fresh skin list, as SplashActivity loads it in a new process.
        ResourceTool.getDataResourceList().clear()
        openMoonTab()
        tap(moon.binding.ivSkin)
        val skins = device.top() as MonthSkinActivity
        val list = skins.findViewById<RecyclerView>(R.id.rvSkinList)
        // The first VIP skin (isVip 1), which needs membership.
        val vip = ResourceTool.getDataResourceList().indexOfFirst { it.isVip == 1 }
        tapItem(list, vip)
        device.run(1000)
        val vipScreen = device.top()
        assertTrue(vipScreen is VipActivity)
        // Finishing VipActivity returns to the skin screen.
        vipScreen!!.finish()
        device.run(500)
        assertTrue(device.top() === skins)
        // OK with nothing chosen raises a toast and the screen stays open.
        tap(skins.findViewById(R.id.tvSkinOk))
        assertEquals("快去选择想要的背景吧", toast())
        assertTrue(!skins.isFinishing)
        // The VIP badge stays shown on the tapped row.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(vip)!!.itemView.findViewById<View>(R.id.ivVipIcon).visibility)
    }
}
