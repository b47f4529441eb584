/*
 * Shows one fish's details from the FishList passed as the first bundle entry: its name becomes
 * the title, its image URL is loaded through GlideLoadingTool, and its content is set in the
 * regular typeface from GetDataTool.
 */
package cn.torretia.newmymvpkotlin.activity

import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.publicdata.FishList
import cn.torretia.newmymvpkotlin.databinding.ActivityFishBinding
import cn.torretia.newmymvpkotlin.tool.GetDataTool
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool

/**
 * 鱼的具体信息界面
 * ActivityFishBinding
 * */

class FishActivity : BaseActivity<ActivityFishBinding>() {

    override fun initData() {

        // The cast throws if index 0 is not a FishList.
        val fishList = getBundleData(0) as FishList
        binding.llFishTitle.getTitleView().text=fishList.name
        GlideLoadingTool.glideLoad(binding.ivFish,fishList.imgUrl)
        binding.tvContent.text=fishList.content
        binding.tvContent.typeface=GetDataTool.getRegularTypeface()
    }


}
