/*
 * Loads into the root view the web page described by the HTML advert data; nothing is loaded when
 * that data is null or advert_param_3 is empty.
 */
package cn.torretia.newmymvpkotlin.fragment

import cn.torretia.newmymvpkotlin.advermanager.AdvertDataType
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.databinding.FragmentTabHtmlBinding
import cn.torretia.newmymvpkotlin.tool.serverh5tool.WebViewTool

class TabHtmlFragment : BaseFragment<FragmentTabHtmlBinding>() {

    override fun initData() {
        val tool = WebViewTool()
        val tabAdvert = AdvertDataType.htmlAdvertData ?: return
        if(tabAdvert.advert_param_3.isEmpty()) return
        // advert_param_3 is passed as the site and advert_param_1 as the URL.
        tool.setWebSite(tabAdvert.advert_param_3)
        tool.setUrl(tabAdvert.advert_param_1,binding.root)
    }

}
