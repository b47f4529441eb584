/*
 * Shows skin images and keeps one row outlined. At bind time that is the row whose data.id equals
 * the `id` given at construction, or the first row when that id is 0. A tap that passes
 * GetDataTool.isNeedVip moves the outline from the stored row to the tapped one, then calls
 * sendOnClick.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.publicdata.PublicResourceData
import cn.torretia.newmymvpkotlin.databinding.ItemMonthSkinBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.GetDataTool
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool

class MonthSkinAdapter(private var id:Int, dataList: List<PublicResourceData>, itemDataOnClick: ItemDataOnClick<PublicResourceData>) :
    BaseAdapter<PublicResourceData, ItemMonthSkinBinding>(dataList, itemDataOnClick) {

    /**
     * Root of the row that currently holds the outline. It is null until a matching row is bound
     * or a row is tapped.
     */
    private  var view: View?=null
    override fun setDataView(binding: ItemMonthSkinBinding, data: PublicResourceData, position: Int) {
        if (position==0&&id==0||data.id==id){
            view=binding.root
            binding.root.setBackgroundResource(R.drawable.shape_white_swike)
        }
        GlideLoadingTool.glideLoad(binding.ivMonthSkin,data.url,15)
        // The badge is visible only when the item's isVip is not 0 and the user's status is not
        // "2".
        binding.ivVipIcon.visibility=if (data.isVip==0||AppClient.userData.status=="2") View.INVISIBLE else View.VISIBLE
        binding.root.setOnClickListener {
            if (GetDataTool.isNeedVip(it.context,data.isVip)){
                view?.setBackgroundResource(0)
                view=it
                it.setBackgroundResource(R.drawable.shape_white_swike)
                sendOnClick(it,position,data)
            }
        }
    }
}
