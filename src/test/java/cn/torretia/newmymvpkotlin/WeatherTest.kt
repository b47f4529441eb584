/*
 * Robolectric tests of the weather tab and the city manager, run on a 360×760 dp screen.
 * openWeatherTab opens tab 2 through AppTest's openTab and keeps the main activity and its single
 * WeatherFragment, so every test calls it before reading any view. Expected values come from the
 * weather JSON files under stubs/data/publicapi/weather, and sunrise and sunset are computed with
 * suncalc. The manager's saved cities live in AppClient.sharedPf under "cityList" as
 * comma-separated names, and a test seeds that key before the tab opens.
 */
package cn.torretia.newmymvpkotlin

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.activity.AddCityActivity
import cn.torretia.newmymvpkotlin.activity.AddCityGoActivity
import cn.torretia.newmymvpkotlin.activity.LivingIndexActivity
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.fragment.WeatherFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.shredzone.commons.suncalc.SunTimes
import java.io.File
import java.io.FileReader
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** J11, J12: the 天气预报 tab (weather of the located city) and the city manager. */
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class WeatherTest : AppTest() {
    /**
     * Sunrise and sunset are computed for today's date in this zone, so the expected HH:mm strings
     * are on the same clock as the app's text views.
     */
    private val zone = ZoneId.of("Asia/Shanghai")
    /**
     * Set by openWeatherTab; reading either field before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity
    private lateinit var weather: WeatherFragment

    /** Launches the app (agreement accepted earlier) and taps the 天气预报 tab; the device has no location fix. */
    private fun openWeatherTab() {
        main = openTab(2)
        // single() fails the test if the fragment manager holds no WeatherFragment or more than
        // one.
        weather = main.supportFragmentManager.fragments.filterIsInstance<WeatherFragment>().single()
    }

    /** The stand-in's weather file of a city (what getWeatherForecast answers from). */
    private fun weatherFile(id: String): JsonObject =
        FileReader(File("stubs/data/publicapi/weather/$id.json")).use { JsonParser.parseReader(it).asJsonObject }

    /**
     * Looks views up only in the main activity, so a check through text is meaningful only while
     * main is showing.
     */
    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    @Test
    fun weatherPageShowsTheLocatedCityAndACityPickedInTheManager() {
        openWeatherTab()
        // Waits for three separate loads: 8 living-index items, the sunrise text replacing its
        // "--:--" placeholder, and a non-empty multi-day list. The test fails if runUntil reports
        // false within the 15_000 limit.
        assertTrue(device.runUntil({ weather.binding.rvLivingIndexList.adapter?.itemCount == 8 && text(R.id.tvRiChu) != "--:--"
                && weather.binding.tvMyMultiDayView.dailyList.isNotEmpty() }, 15_000))
        // Beijing's data; "now" is the hour the 24 h list starts at.
        val beijing = weatherFile("101010100")
        // The first row's time text gives the current hour. For example, "14:00" → substring "14"
        // → 14, so hourly[14] of the file is taken as the current conditions.
        val hour = weather.binding.rvForecast24.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.itemTime).text.substring(0, 2).toInt()
        val now = beijing.getAsJsonArray("hourly")[hour].asJsonObject
        // at takes latitude, then longitude. rise and set are nullable in suncalc, hence the !!
        // below.
        val sun = SunTimes.compute().timezone(zone).on(LocalDate.now(zone)).at(39.9042, 116.4074).oneDay().execute()
        assertEquals("北京市", text(R.id.tvWeatherCity))
        assertEquals(now["temp"].asString + "°", text(R.id.tvCityWeather))
        assertEquals(now["weather"].asString, text(R.id.tvWeatherConditions))
        assertEquals(listOf("风向", "温差", "空气质量"), listOf(text(R.id.tvWeatherTab1), text(R.id.tvWeatherTab2), text(R.id.tvWeatherTab3)))
        // These strings are fixed rather than read from the file, so they hold only for the
        // Beijing file's contents.
        assertEquals(listOf("西北风2级", "-7~2°", "空气良"), listOf(text(R.id.tvWinddirect), text(R.id.tvWenCha), text(R.id.tvKongqi)))
        assertEquals(sun.rise!!.format(DateTimeFormatter.ofPattern("HH:mm")), text(R.id.tvRiChu))
        assertEquals(sun.set!!.format(DateTimeFormatter.ofPattern("HH:mm")), text(R.id.tvRiLuo))
        assertEquals(24, weather.binding.rvForecast24.adapter!!.itemCount)
        // The multi-day view holds one entry per element of the file's daily array.
        assertEquals(beijing.getAsJsonArray("daily").size(), weather.binding.tvMyMultiDayView.dailyList.size)

        tap(weather.binding.tvMoreZhiShu)
        val more = device.top() as LivingIndexActivity
        val names = listOf("穿衣指数", "紫外线指数", "防晒指数", "运动指数", "晾晒指数", "钓鱼指数", "旅行指数", "舒适度指数")
        assertTrue(names.all { it in device.texts() })
        assertEquals(8, more.findViewById<RecyclerView>(R.id.rvLivingList).adapter!!.itemCount)
        more.finish()
        // Gives the finished activity time to close, so the weather fragment is on top again
        // before the next tap.
        device.run(300)

        // The city manager: a hot city is added, shown with its temperature, and picked.
        tap(weather.binding.ivAddCityGo)
        val cities = device.top() as AddCityActivity
        tap(cities.findViewById(R.id.tvAddCityGo))
        val add = device.top() as AddCityGoActivity
        tapItem(add.findViewById(R.id.rvHotCityList), 8) // 杭州市
        // Passes once the add screen has closed back to the manager and a ℃ temperature is shown
        // for the new city.
        assertTrue(device.runUntil({ device.top() === cities && "℃" in device.texts() }, 10_000))
        assertTrue("杭州" in device.texts())
        tapItem(cities.findViewById(R.id.rvCityList), 0)
        val hangzhou = weatherFile("101210101")
        // The expected text is templow~temphigh with a degree sign. For example, templow 3 and
        // temphigh 12 give "3~12°".
        assertTrue(device.runUntil({ device.top() === main && text(R.id.tvWenCha) == "${hangzhou["templow"].asString}~${hangzhou["temphigh"].asString}°" }, 10_000))
        assertEquals("杭州", text(R.id.tvWeatherCity))
        assertEquals(hangzhou["winddirect"].asString + hangzhou["windpower"].asString, text(R.id.tvWinddirect))
        // Kept for the next time the manager opens.
        assertEquals("杭州", AppClient.sharedPf.getDataString("cityList"))
    }

    @Test
    fun addingACityRejectsAnEmptyNameAnUnknownCityAndADuplicate() {
        // Seeded before the tab opens, so the manager reads one saved city when it starts.
        AppClient.sharedPf.setDataString("cityList", "青岛") // saved on an earlier launch
        openWeatherTab()
        tap(weather.binding.ivAddCityGo)
        val cities = device.top() as AddCityActivity
        val list = cities.findViewById<RecyclerView>(R.id.rvCityList)
        assertTrue(device.runUntil({ list.adapter!!.itemCount == 1 }, 10_000))
        tap(cities.findViewById(R.id.tvAddCityGo))
        val add = device.top() as AddCityGoActivity
        val input = add.findViewById<TextView>(R.id.edCityInput)
        val search = add.findViewById<View>(R.id.tvCitySearch)

        // The empty-name toast is checked at once with no waiting, while the unknown and duplicate
        // names below need runUntil because they wait on a lookup.
        tap(search)
        assertEquals("请输入城市名称吧！", ShadowToast.getTextOfLatestToast())
        input.text = "火星城"
        tap(search)
        assertTrue(device.runUntil({ ShadowToast.getTextOfLatestToast() == "没有火星城这个城市" }, 10_000))
        // An unknown city leaves the add screen open.
        assertTrue(device.top() === add)
        input.text = "青岛"
        tap(search)
        assertTrue(device.runUntil({ ShadowToast.getTextOfLatestToast() == "不能重复添加哦" }, 10_000))
        // The duplicate is not added, so the manager still shows only 青岛.
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun savedCitiesStaySavedWhenTheManagerCannotLookThemUp() {
        AppClient.sharedPf.setDataString("cityList", "青岛,杭州") // saved on an earlier launch
        openWeatherTab()
        // With the network off for the tap and the 1000 ms that follow, neither saved city can be
        // looked up.
        offline {
            tap(weather.binding.ivAddCityGo)
            device.run(1000)
        }
        val cities = device.top() as AddCityActivity
        // The list is empty, yet the next open shows both cities, so a failed lookup does not
        // clear "cityList".
        assertEquals(0, cities.findViewById<RecyclerView>(R.id.rvCityList).adapter!!.itemCount)
        cities.finish()
        device.run(300)
        // Back online, the manager shows both again.
        tap(weather.binding.ivAddCityGo)
        val again = device.top() as AddCityActivity
        // "青岛,杭州" splits into two rows.
        assertTrue(device.runUntil({ again.findViewById<RecyclerView>(R.id.rvCityList).adapter!!.itemCount == 2 }, 10_000))
    }
}
