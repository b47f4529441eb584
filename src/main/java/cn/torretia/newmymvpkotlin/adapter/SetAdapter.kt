package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemSetBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom

/**
 * Takes the custom callback type and casts it to ItemDataOnClick; the cast fails at runtime if the
 * object does not also implement that interface.
 */
class SetAdapter(
    dataList: List<String>,
    itemDataOnClickCustom: ItemDataOnClickCustom<String>
) : BaseAdapter<String, ItemSetBinding>(dataList, itemDataOnClickCustom as ItemDataOnClick<String>?) {

    override fun setDataView(binding: ItemSetBinding, data: String, position: Int) {
        binding.tvItemTitle.text=data

        binding.root.setOnClickListener {
            sendOnClick(it,position,data)
        }
    }
}
