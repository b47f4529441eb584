/*
 * Binds fish search results with image, name and a VIP badge, and forwards a tap to the
 * BaseAdapter click callback only when GetDataTool.isNeedVip allows it.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.View
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.publicdata.FishList
import cn.torretia.newmymvpkotlin.databinding.ItemFishSearchBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.GetDataTool
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool

class FishSearchAdapter(
    dataList: List<FishList>,
    itemDataOnClick: ItemDataOnClick<FishList> //点击事件接口
):BaseAdapter<FishList, ItemFishSearchBinding>(dataList,itemDataOnClick) {

    override fun setDataView(binding: ItemFishSearchBinding, data: FishList, position: Int) {
        GlideLoadingTool.glideLoad(binding.ivItemFishImage,data.imgUrl,20)
        binding.ivItemFishName.text = data.name
        // Example: isVip 1 with status "1" shows the badge, while isVip 1 with status "2", or
        // isVip 0, hides it.
        binding.ivIsVip.visibility = if (data.isVip == 1 && AppClient.userData.status!="2") View.VISIBLE else View.GONE
        binding.root.setOnClickListener {
            // A refused check drops the tap, so the callback never sees it.
            if (GetDataTool.isNeedVip(it.context, data.isVip))
                this.sendOnClick(it, position, data)
        }
    }

}
