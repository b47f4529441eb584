/*
 * Binds purchase plans into rows that show the title, the discounted price, the struck-through
 * original price and a marker that appears only when recommend is 1. Row clicks are forwarded
 * through sendOnClick.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.text.TextPaint
import android.view.View

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData
import cn.torretia.newmymvpkotlin.databinding.ItemVipBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class VipAdapter (dataList: List<PublicVipData>, itemDataOnClick: ItemDataOnClick<PublicVipData>) : BaseAdapter<PublicVipData,ItemVipBinding>(dataList,itemDataOnClick) {
    private var view: View? = null
    override fun setDataView(binding: ItemVipBinding, data: PublicVipData, position: Int) {
        if (position == 0 ) view = binding.root
        // INVISIBLE rather than GONE keeps the marker's space, so the row layout stays the same
        // whether or not a plan is recommended.
        binding.llIsPreferential.visibility = if(data.recommend == 1) View.VISIBLE else View.INVISIBLE
        binding.tvItemTitle.text = data.title
        binding.tvDisPrice.text = data.disPrice.toString()+""
        binding.tvOrgPrice.text = "原价￥ "+data.orgPrice
        // This assignment replaces all paint flags with strike-through only; the next line then
        // adds anti-aliasing back.
        binding.tvOrgPrice.paint.flags = TextPaint.STRIKE_THRU_TEXT_FLAG
        binding.tvOrgPrice.paint.flags = binding.tvOrgPrice.paint.flags or TextPaint.ANTI_ALIAS_FLAG
        binding.root.setOnClickListener {
            view = binding.root
            this.sendOnClick(it,position,data)
        }
    }
}
