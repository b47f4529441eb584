/*
 * Drives the fishing-ground tab of MainActivity. The setup clears the cached location, opens the
 * last tab and waits for its list to fill. The tests then search by name, pick hot cities and open
 * a ground's detail screen, checking the city label, toasts, the listed texts and loaded images.
 * The helpers look up views in the tab's root view each time, so they see whatever the fragment
 * shows now.
 */
package cn.torretia.newmymvpkotlin

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.activity.FishingGroundsActivity
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.fragment.FishingGroundsFragment
import cn.torretia.newmymvpkotlin.tool.GetDataTool
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** J13: the 钓场查找 tab lists grounds near the located place, by name or near a chosen city. */
class FishingGroundsTest : AppTest() {
    private lateinit var tab: View

    @Before
    fun openTab() {
        // Resets Glide's process-wide instance, so this test's image loads start on a fresh one.
        Glide.tearDown()
        // The located place is cached for the process; this device has no fix, so the app locates
        // it anew and falls back to 北京市.
        GetDataTool::class.java.getDeclaredField("locationData").apply { isAccessible = true }.set(GetDataTool, null)
        agreed()
        val main = device.open(MainActivity::class.java)
        device.run(500)
        // The fishing tab is the last one, however many tabs there are.
        main.findViewById<TabLayout>(R.id.tabLayout).run { getTabAt(tabCount - 1)!!.view.performClick() }
        // The tab's root view; list(), city(), search() and chooseCity() all read from it.
        tab = main.supportFragmentManager.fragments.first { it is FishingGroundsFragment }.requireView()
        // The wait is not asserted here, so an empty list only shows up in the tests' own checks.
        device.runUntil({ list().adapter!!.itemCount > 0 }, 10_000)
    }

    private fun list() = tab.findViewById<RecyclerView>(R.id.rvAddressDataList)
    private fun city() = tab.findViewById<TextView>(R.id.tvFishIngCity).text.toString()

    /**
     * Types the name, taps search and gives the query 2 s of device time; an empty name only
     * raises a toast.
     */
    private fun search(name: String) {
        tab.findViewById<EditText>(R.id.edInput).setText(name)
        tab.findViewById<View>(R.id.tvFishingSearch).performClick()
        device.run(2000)
    }

    /**
     * Searches only the hot-city rows laid out now (childCount), so the name must be among the
     * visible ones; first() throws if none matches.
     */
    private fun chooseCity(name: String) {
        tab.findViewById<View>(R.id.ivAddCityGo).performClick()
        device.run(500)
        val hot = device.top().findViewById<RecyclerView>(R.id.rvHotCityList)
        (0 until hot.childCount).map { hot.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvHotCityName).text == name }.performClick()
        // 3 s covers the return to the tab and the query near the new city.
        device.run(3000)
    }

    @Test
    fun nearbyThenNearACityThenDetails() {
        // With no fix, the app falls back to 北京市.
        assertEquals("北京市", city())
        assertTrue(device.texts().contains("朝阳公园南路1号"))

        chooseCity("厦门市")
        // After a choice the label reads 厦门, without the 市 that the hot-city row shows.
        assertEquals("厦门", city())
        assertTrue(device.texts().contains("五缘湾湿地公园"))
        // The first laid-out row of the list.
        val row = list().getChildAt(0)
        assertTrue(device.runUntil({ row.findViewById<ImageView>(R.id.ivItemGroundsImage).drawable != null }, 5000))

        row.performClick()
        device.run(1000)
        val detail = device.top() as FishingGroundsActivity
        val rows = detail.findViewById<RecyclerView>(R.id.rvDetailList)
        // The detail list is scrolled over positions 0 to 5, and the screen texts from each step
        // are joined, so rows that never share the screen are all checked.
        val shown = (0 until 6).joinToString("") { rows.scrollToPosition(it); device.run(200); device.texts() }
        listOf("五缘湾钓点", "鱼种类", "黄翅、鲈鱼", "收费说明", "免费", "湾内水流平缓，夜钓较好", "钓点图片").forEach {
            assertTrue(it, shown.contains(it))
        }
        // The first image of imgs is served by the API stand-in (its URL carries a port).
        assertTrue(device.runUntil({ detail.findViewById<ImageView>(R.id.ivImage).drawable != null }, 5000))
    }

    @Test
    fun searchByNameAndEmptyResults() {
        search("")
        assertEquals("请输入钓点名称哦", ShadowToast.getTextOfLatestToast())

        search("水库")
        assertTrue(device.texts().contains("怀柔水库北岸"))

        // A name with no match raises a toast and leaves the earlier results in the list.
        search("不存在")
        assertEquals("没有查找到不存在钓场的位置哦", ShadowToast.getTextOfLatestToast())
        assertTrue(device.texts().contains("怀柔水库北岸"))

        // No ground lies within 30 km of Shanghai's centre: the label and the list stay.
        chooseCity("上海市")
        // The city screen closes even though no ground was found there.
        assertTrue(device.top() is MainActivity)
        assertEquals("没有查找到该钓场的位置哦", ShadowToast.getTextOfLatestToast())
        assertEquals("北京市", city())
        assertTrue(device.texts().contains("怀柔水库北岸"))
    }
}
