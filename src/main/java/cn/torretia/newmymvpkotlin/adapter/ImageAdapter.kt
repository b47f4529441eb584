/*
 * Loads each string in the list into the row's image through GlideLoadingTool. BaseAdapter gets a
 * null callback, and no tap handler is set on any row.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemIamgeBinding
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool

class ImageAdapter(
    dataList: List<String>
) : BaseAdapter<String, ItemIamgeBinding>(dataList, null) {

    override fun setDataView(binding: ItemIamgeBinding, data: String, position: Int) {
        GlideLoadingTool.glideLoad(binding.ivImage,data)
    }
}
