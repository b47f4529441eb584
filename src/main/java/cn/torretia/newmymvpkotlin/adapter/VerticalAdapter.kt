/*
 * Renders a vertical list of strings with a single selected row, marked by a visible background
 * view and bold text in the shense22 color. viewBgFlag and viewTextFlag point at the selected
 * row's views, and binding row 0 selects that row. A click restores the previous row to the
 * default typeface and shensenoff color, selects the clicked row and then reports it through
 * sendOnClick.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.databinding.ItemVerticalBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.GetDataTool

class VerticalAdapter (dataList: List<String>, itemDataOnClick: ItemDataOnClick<String>) : BaseAdapter<String,ItemVerticalBinding>(dataList,itemDataOnClick) {
    private var viewBgFlag : View? = null
    private var viewTextFlag : TextView? = null
    override fun setDataView(binding: ItemVerticalBinding, data: String, position: Int) {
        binding.tvItemName.text = data
        // Only the background is reset for other rows; their text style changes only in the click
        // handler.
        if (position == 0){
            binding.tvItemName.setTextColor(ContextCompat.getColor(AppClient.appContext,R.color.shense22))
            binding.tvItemName.typeface = GetDataTool.regularBold
            viewTextFlag = binding.tvItemName
            viewBgFlag = binding.viewItemBg
            viewBgFlag!!.visibility = View.VISIBLE
        } else {
            binding.viewItemBg.visibility = View.INVISIBLE
        }
        binding.root.setOnClickListener {
            // The previous selection is cleared before the fields are pointed at the clicked row.
            viewBgFlag?.visibility = View.INVISIBLE
            viewBgFlag = binding.viewItemBg
            viewBgFlag!!.visibility = View.VISIBLE

            viewTextFlag?.typeface = GetDataTool.getTypeface()
            viewTextFlag?.setTextColor(ContextCompat.getColor(AppClient.appContext,R.color.shensenoff))
            viewTextFlag = binding.tvItemName
            viewTextFlag?.setTextColor(ContextCompat.getColor(AppClient.appContext,R.color.shense22))
            viewTextFlag?.typeface = GetDataTool.regularBold
            this.sendOnClick(it,position,data)
        }
    }
}
