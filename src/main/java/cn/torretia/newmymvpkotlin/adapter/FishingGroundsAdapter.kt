/*
 * Binds fishing-spot rows: name and description get their typefaces, and county, address and
 * situation fill the text. The cover comes from the first entry of the comma-separated imgs
 * string. A tap goes to the shared click callback.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.publicdata.AddressData
import cn.torretia.newmymvpkotlin.databinding.ItemFishingGroundsBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.GetDataTool
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool

/**
 * 钓点适配器
 */
class FishingGroundsAdapter(
    dataList: List<AddressData>, itemDataOnClick: ItemDataOnClick<AddressData>
) :
    BaseAdapter<AddressData, ItemFishingGroundsBinding>(dataList, itemDataOnClick) {
    /** 创建数据view的 */
    override fun setDataView(binding: ItemFishingGroundsBinding, data: AddressData, position: Int) {
        //设置字体
        binding.tvItemGroundsName.typeface = GetDataTool.getRegularBold()
        binding.tvItemGroundsIllustrate.typeface = GetDataTool.getRegularMedium()

        val addImage = data.imgs.split(",")

        if (addImage.isNotEmpty()) {
            val parts = addImage[0].split(":")
            if (parts.size >= 3) {
                val url = parts.drop(1).joinToString(":").replace("\"", "").trim()
                GlideLoadingTool.glideLoad(binding.ivItemGroundsImage, url, 30)
            } else {
                // An entry with fewer than three parts, such as one with no colon in its url,
                // falls back to the placeholder image.
                GlideLoadingTool.glideLoad(binding.ivItemGroundsImage, R.mipmap.image_dikuai_bg)
            }
        } else {
            GlideLoadingTool.glideLoad(binding.ivItemGroundsImage, R.mipmap.image_dikuai_bg)
        }

        binding.tvItemGroundsName.text = data.county
        binding.tvItemGroundsLocation.text = data.detailAddress //地址
        binding.tvItemGroundsIllustrate.text = data.situation //情况说明
        binding.root.setOnClickListener { this.sendOnClick(it, position, data) }
    }

}
