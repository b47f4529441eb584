/*
 * Lists port names in bold and passes taps to sendOnClick with the row's position and its
 * NearbyPortListTwo item. The first row hides the `view` element in its layout.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.View
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.publicdata.NearbyPortListTwo
import cn.torretia.newmymvpkotlin.databinding.ItemNearbyportBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.GetDataTool

class NearbyPortAdapter(
    dataList: List<NearbyPortListTwo>,
    itemDataOnClick: ItemDataOnClick<NearbyPortListTwo>
) : BaseAdapter<NearbyPortListTwo, ItemNearbyportBinding>(dataList, itemDataOnClick) {


    override fun setDataView(binding: ItemNearbyportBinding, data: NearbyPortListTwo, position: Int) {
        if (position==0){
            binding.view.visibility=View.GONE
        }
        binding.tvItemPortName.text=data.portName

        binding.tvItemPortName.typeface=GetDataTool.regularBold

        // The whole row root is the tap target, and it is also the view handed on.
        binding.root.setOnClickListener {
            sendOnClick(it,position,data)

        }
    }
}
