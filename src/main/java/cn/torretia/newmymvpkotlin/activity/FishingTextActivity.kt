/*
 * Shows a fishing article: the FishIngListData passed as the first bundle entry fills the title
 * and content text views, and the cast throws if that entry is another type.
 */
package cn.torretia.newmymvpkotlin.activity

import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.publicdata.FishIngListData
import cn.torretia.newmymvpkotlin.databinding.ActivityFishingTextBinding

/**
 * 钓点的具体数据
 * ActivityFishingTextBinding
 * */
class FishingTextActivity : BaseActivity<ActivityFishingTextBinding>() {

    override fun initData() {
        val fishingData = getBundleData(0) as FishIngListData
        binding.tvFishingTitle.text = fishingData.title
        binding.tvFishIngContent.text = fishingData.content
    }


}
