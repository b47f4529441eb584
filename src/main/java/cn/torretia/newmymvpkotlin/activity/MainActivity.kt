/*
 * Builds the main tabbed screen. It fills four parallel lists (fragments, tab titles, normal icons
 * and selected icons) and passes them to ViewPageFrTabTool, which binds them to tabLayout and
 * viewPager. When AdvertDataType.htmlAdvertData is present, an extra web tab goes in at index 3 of
 * all four lists, so the lists must stay index-aligned. Adverts are shown from initOnclick unless
 * the user status is "2". The back key shows a close advert instead of leaving the screen, and the
 * tab tool is stopped in onDestroy.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.advermanager.AdvertBanner
import cn.torretia.newmymvpkotlin.advermanager.AdvertClose
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataType
import cn.torretia.newmymvpkotlin.advermanager.AdvertPlaque
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityMainBinding
import cn.torretia.newmymvpkotlin.databinding.ItemHomeTabBinding
import cn.torretia.newmymvpkotlin.fragment.FishingGroundsFragment
import cn.torretia.newmymvpkotlin.fragment.MonthFragment
import cn.torretia.newmymvpkotlin.fragment.TabHtmlFragment
import cn.torretia.newmymvpkotlin.fragment.TideFragment
import cn.torretia.newmymvpkotlin.fragment.WeatherFragment
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.tool.GetDataTool
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.ViewPageFrTabTool

class MainActivity : BaseActivity<ActivityMainBinding>(){
    override fun initData() {
    }
    override fun initOnclick() {
        // A user whose status is "2" sees neither the interstitial nor the banner.
        if (AppClient.userData.status != "2") {
            AdvertPlaque().advertPlaqueShow(this, "mainadmulti")
            AdvertBanner(
                binding.llBanner,
                -1
            ).showAdvertBanner("neirong5")
        }
    }
    /**
     * The tool is kept so that onDestroy can call setStop on it.
     */
    private var tool: ViewPageFrTabTool<ItemHomeTabBinding>?=null
    /**
     * This stays non-null after the first back press, which stops the close advert from being
     * shown again.
     */
    private var advertClose:AdvertClose ?= null
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The value is read once so all four lists agree. With no advert there are 4 tabs. With an
        // advert there are 5, and the web tab sits at position 3, between weather and fishing
        // grounds.
        val htmlAdvertData = AdvertDataType.htmlAdvertData

        val fragments:MutableList<Fragment> = mutableListOf()
        val tabTexts:MutableList<String> = mutableListOf()
        // The icon lists are typed as Any because they hold both mipmap resource ids and advert
        // icon params. GlideLoadingTool.getUriBitmap loads either kind.
        val normalIcons:MutableList<Any> = mutableListOf()
        val selectIcons:MutableList<Any> = mutableListOf()
        fragments.add(TideFragment())
        fragments.add(MonthFragment())
        fragments.add(WeatherFragment())
        // An extra web tab is inserted when the advert config provides one
        htmlAdvertData ?.let {
            fragments.add(TabHtmlFragment())
        }
        fragments.add(FishingGroundsFragment())
        // Titles must follow the same order as the fragments, because setView reads
        // tabTexts[position].
        tabTexts.add("首页")
        tabTexts.add("月亮")
        tabTexts.add("天气预报")
        htmlAdvertData ?.let {
            tabTexts.add(htmlAdvertData.advert_title)
        }
        tabTexts.add("钓场查找")

        normalIcons.add(R.mipmap.icon_tab_chaoxi)
        normalIcons.add(R.mipmap.icon_tab_yuexiang)
        normalIcons.add(R.mipmap.icon_tab_tianqi)
        htmlAdvertData ?.let {
            normalIcons.add(htmlAdvertData.advert_param_0)
        }
        normalIcons.add(R.mipmap.icon_tab_diaochang)

        selectIcons.add(R.mipmap.icon_tab_chaoxi_pre)
        selectIcons.add(R.mipmap.icon_tab_yuexiang_pre)
        selectIcons.add(R.mipmap.icon_tab_tianqi_pre)
       htmlAdvertData ?.let {
           selectIcons.add(htmlAdvertData.advert_param_4)
       }
        selectIcons.add(R.mipmap.icon_tab_diaochang_pre)


        // getView inflates one tab item. setView restyles it for the given position and selected
        // state, using the same index into the icon and title lists.
        tool = ViewPageFrTabTool(
            supportFragmentManager,lifecycle,
            binding.tabLayout,
            binding.viewPager,
            getView =  {
                ItemHomeTabBinding.inflate(layoutInflater)
            },
            setView = { view: View, select: Boolean, position: Int ->
                val bind = ItemHomeTabBinding.bind(view)
                GlideLoadingTool.getUriBitmap(view.context,if (select)selectIcons[position] else normalIcons[position],DataCallCustom<Bitmap> {
                    // The icon is applied only when Glide hands back the bitmap through the
                    // callback.
                    bind.itemHomeImage.setImageBitmap(it)
                })
                bind.itemHomeText.text = tabTexts[position]
                bind.itemHomeText.typeface = if (select) GetDataTool.getTypeface() else GetDataTool.regularMedium
                bind.itemHomeText.setTextColor(Color.parseColor(if (select) "#333333" else "#999999"))
            }
        ).apply {
            setContent(fragments,tabTexts)
        }
        // Swiping is disabled, so pages change only through the tabs. Setting offscreenPageLimit
        // to the fragment count keeps every page alive.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = fragments.size
    }

    /**
     * super is not called, so this method never closes the activity itself. Only the first press
     * creates and shows the close advert, and later presses do nothing here.
     */
    override fun onBackPressed() {
        if (null == advertClose) {
            advertClose = AdvertClose()
            advertClose!!.showAdvertClose(this, "quitmulti")
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call covers the case where onPostCreate never created the tool.
        tool?.setStop()
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

    }

}
