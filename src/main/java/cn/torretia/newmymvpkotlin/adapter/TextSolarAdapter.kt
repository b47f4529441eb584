/*
 * Binds Solar dates into a list of text rows showing either the month (when isMoth is 0) or the
 * day, and keeps one row highlighted. The view field holds the highlighted row: binding row 0 in
 * month mode seeds it. Each click unhighlights that row, moves the highlight to the clicked row
 * and then forwards the click through sendOnClick.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.graphics.Color
import android.widget.TextView

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemTextBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

import com.nlf.calendar.Solar

class TextSolarAdapter (private val isMoth : Int = 0,dataList: List<Solar>, itemDataOnClick: ItemDataOnClick<Solar>) : BaseAdapter<Solar,ItemTextBinding>(dataList,itemDataOnClick) {
    private var view: TextView? = null
    override fun setDataView(binding: ItemTextBinding, data: Solar, position: Int) {
        binding.tvTextName.text = if(isMoth == 0) data.month.toString()+'月' else data.day.toString()+'日'
        if (position == 0 && isMoth == 0 ){
            view = binding.root
            view!!.setBackgroundResource(R.color.F5f5f5)
            binding.tvTextName.setTextColor(Color.parseColor("#333333"))
        } else {
            binding.root.setBackgroundResource(R.color.white)
            binding.tvTextName.setTextColor(Color.parseColor("#A2A2A2"))
        }

        // The old row is reset before view is reassigned, so only one row keeps the highlight
        // colors.
        binding.root.setOnClickListener {
            view?.setBackgroundResource(R.color.white)
            view?.setTextColor(Color.parseColor("#A2A2A2"))
            view = binding.root
            view?.setBackgroundResource(R.color.F5f5f5)
            view?.setTextColor(Color.parseColor("#333333"))
            this.sendOnClick(it,position,data)
        }
    }
}
