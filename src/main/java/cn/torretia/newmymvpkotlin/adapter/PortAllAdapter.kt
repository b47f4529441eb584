/*
 * Shows each port's name and reports taps on the row through sendOnClick with its position and
 * item.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.publicdata.NearbyPortListTwo
import cn.torretia.newmymvpkotlin.databinding.ItemPortallAdapterBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class PortAllAdapter(
    dataList: List<NearbyPortListTwo>,
    itemDataOnClick: ItemDataOnClick<NearbyPortListTwo>
) : BaseAdapter<NearbyPortListTwo, ItemPortallAdapterBinding>(dataList, itemDataOnClick) {

    override fun setDataView(binding: ItemPortallAdapterBinding, data: NearbyPortListTwo, position: Int) {
        binding.tvIslandName.text=data.portName
        binding.root.setOnClickListener {
            // The view passed on is the name TextView, not the tapped root, so the receiver gets
            // the label that holds portName.
            sendOnClick(binding.tvIslandName,position,data)
        }
    }
}
