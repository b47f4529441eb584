/*
 * Binds each fish row of a child list: the image goes through GlideLoadingTool with the argument
 * 20, the name is shown, and a VIP badge appears for VIP items unless the user's status is "2". A
 * tap reaches the shared click callback only after a VIP check.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.View
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.publicdata.FishList
import cn.torretia.newmymvpkotlin.databinding.ItemFishChildAdapterBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.GetDataTool
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool

/** 鱼类子项适配器 */
class FishChildAdapter(
    dataList: List<FishList>,
    itemDataOnClick: ItemDataOnClick<FishList> //点击事件接口
) : BaseAdapter<FishList, ItemFishChildAdapterBinding>(dataList, itemDataOnClick) {
    override fun setDataView(
        binding: ItemFishChildAdapterBinding,
        data: FishList,
        position: Int
    ) {

        //加载图片
        GlideLoadingTool.glideLoad(binding.ivFishImage, data.imgUrl,20)
        //加载文本
        binding.tvFishName.text = data.name
        //VIP图标显示
        if (data.isVip == 1 && AppClient.userData.status!="2") binding.ivVipIcon.visibility = View.VISIBLE else binding.ivVipIcon.visibility =
            View.GONE


        //点击事件触发
        binding.root.setOnClickListener {
            // The tap is forwarded only when isNeedVip returns true for this item's isVip value;
            // otherwise nothing is sent.
            if (GetDataTool.isNeedVip(it.context, data.isVip))
            this.sendOnClick(it, position, data)
        }
    }
}
