/*
 * Lists Lunar dates as Chinese text: month names with 月 appended when isMoth is 0, day names
 * otherwise. One row is tracked as selected in `view`. The selected row gets the F5f5f5 background
 * and #333333 text, and all others get white and #A2A2A2. A tap restores the old selection's
 * style, styles the tapped row, then calls sendOnClick.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.graphics.Color
import android.widget.TextView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemTextBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import com.nlf.calendar.Lunar

class TextLunarAdapter(
    private val isMoth:Int=0,
    dataList: List<Lunar>,
    itemDataOnClick: ItemDataOnClick<Lunar>
) : BaseAdapter<Lunar, ItemTextBinding>(dataList, itemDataOnClick) {
    private var view: TextView?=null

    override fun setDataView(binding: ItemTextBinding, data: Lunar, position: Int) {
        binding.tvTextName.text = if (isMoth==0)data.monthInChinese+"月" else data.dayInChinese
        // At bind time only the first row in month mode starts selected. In day mode no row is
        // highlighted until one is tapped.
        if (position==0&&isMoth==0){
            view=binding.root
            binding.root.setBackgroundResource(R.color.F5f5f5)
            binding.tvTextName.setTextColor(Color.parseColor("#333333"))
        }else{
            binding.root.setBackgroundResource(R.color.white)
            binding.tvTextName.setTextColor(Color.parseColor("#A2A2A2"))
        }
        binding.root.setOnClickListener {
            view?.setBackgroundResource(R.color.white)
            view?.setTextColor(Color.parseColor("#A2A2A2"))
            view=binding.root
            view?.setBackgroundResource(R.color.F5f5f5)
            view?.setTextColor(Color.parseColor("#333333"))
            sendOnClick(it,position,data)
        }
    }
}
