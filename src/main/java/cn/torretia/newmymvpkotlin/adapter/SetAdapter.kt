/*
 * Shows plain title strings, one per row. Each tap on a row's root goes to sendOnClick with the
 * row's position and title.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemSetBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom

/**
 * Takes the custom callback type, which is an ItemDataOnClick.
 */
class SetAdapter(
    dataList: List<String>,
    itemDataOnClickCustom: ItemDataOnClickCustom<String>
) : BaseAdapter<String, ItemSetBinding>(dataList, itemDataOnClickCustom) {

    override fun setDataView(binding: ItemSetBinding, data: String, position: Int) {
        binding.tvItemTitle.text=data

        // The handler is set on every bind, replacing the one left from any earlier item the row
        // held.
        binding.root.setOnClickListener {
            sendOnClick(it,position,data)
        }
    }
}
