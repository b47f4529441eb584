/*
 * Couples a TabLayout with a ViewPager2 of fragments. The constructor makes tab clicks move the
 * pager. setContent installs the fragment adapter, registers changeCallback and attaches a
 * TabLayoutMediator that gives each tab a custom view from getView. On every page change, setView
 * restyles each tab's view and is told whether that tab is the selected one. setStop detaches the
 * mediator and removes the callback; it must come after setContent, because mediator is lateinit
 * and throws until then.
 */
package cn.torretia.newmymvpkotlin.tool

import android.content.res.ColorStateList
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

//viewpager2+fragment+tablayout工具
class ViewPageFrTabTool<V : ViewBinding>(
    private val fragmentManager: FragmentManager,
    private val lifecycle: Lifecycle,
    private val tabLayout: TabLayout,
    private val tabViewPager: ViewPager2,
    private val getView: () -> V,
    private val setView: (View, Boolean, Int) -> Unit
) {
    init {
        tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                //这个是选中viewpager2选项卡
                tabViewPager.setCurrentItem(tab.position, false)
                // Tab position equals the page index, because the mediator creates one tab per
                // adapter item.
                tabViewPager.setCurrentItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

    }

    private lateinit var mediator: TabLayoutMediator
    fun tabLayout() {
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
    }

    fun setTabLayoutColor(color: Int) {
        // color is a color resource id, resolved through the application context.
        tabLayout.tabRippleColor =
            ColorStateList.valueOf(AppClient.appContext.resources.getColor(color))
    }


    fun setContent(fragments: List<Fragment>, titles: List<String>) {
        // fragments and titles must be the same length, otherwise nothing is set up. Two empty
        // lists pass this check, and ViewPager2 then rejects the offscreen limit of 0 with
        // IllegalArgumentException.
        if (fragments.size != titles.size) {
            return
        }

        //设置tabLayout指示器
        tabLayout.setSelectedTabIndicatorHeight(0)

        tabViewPager.offscreenPageLimit = fragments.size
        tabLayout.tabRippleColor =
            ColorStateList.valueOf(AppClient.appContext.resources.getColor(R.color.nocolor))

        tabViewPager.offscreenPageLimit = -1
        tabViewPager.adapter =
            object : FragmentStateAdapter(fragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }
            }

        tabViewPager.registerOnPageChangeCallback(changeCallback)
        // autoRefresh is true and smoothScroll is false. getView() is called once per tab, so each
        // tab gets its own root view; the position is not used.
        mediator = TabLayoutMediator(tabLayout, tabViewPager, true, false) { tab, position ->
            tab.customView = getView().root
        }
        mediator.attach()

        // This is the value that stays in effect: every page is kept around the current one.
        tabViewPager.offscreenPageLimit = fragments.size
    }

    private val changeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val count = tabLayout.tabCount
            for (i in 0 until count) {
                val tab = tabLayout.getTabAt(i)
                if (tab != null) {
                    val view = tab.customView
                    if (view != null) {
                        // With three tabs and page 1 selected, setView receives (view0, false, 0),
                        // (view1, true, 1) and (view2, false, 2). Tabs without a custom view are
                        // skipped.
                        setView(view, position == tab.position, i)
                    }
                }
            }
        }
    }

    fun setStop() {
        mediator.detach()
        tabViewPager.unregisterOnPageChangeCallback(changeCallback)
    }
}
