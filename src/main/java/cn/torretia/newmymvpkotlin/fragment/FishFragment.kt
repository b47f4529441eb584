/*
 * Builds a two-tab screen by passing this fragment's tab layout and view pager to
 * ViewPageFrTabTool, along with a factory for tab views and a callback that styles each tab. It
 * then supplies two child fragments and their titles. The callback restyles a tab by its selection
 * state and takes its title from tabText by position. The tool is stopped in onDestroyView.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.view.View
import androidx.core.content.ContextCompat
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.databinding.FragmentFishBinding
import cn.torretia.newmymvpkotlin.databinding.ItemFishHomeBinding
import cn.torretia.newmymvpkotlin.tool.GetDataTool
import cn.torretia.newmymvpkotlin.tool.ViewPageFrTabTool

class FishFragment:BaseFragment<FragmentFishBinding>() {
    private var tool:ViewPageFrTabTool<ItemFishHomeBinding>?=null
    override fun initData() {
        // The styling callback and setContent both use this list, so its order must match the
        // fragment list. Positions are looked up in it directly.
        val tabText:List<String> = listOf("鱼类百科","钓鱼技巧")
        tool = ViewPageFrTabTool<ItemFishHomeBinding>(
            childFragmentManager,
            lifecycle,
            binding.homeTabLayout,
            binding.homeViewPager,
            { ItemFishHomeBinding.inflate(layoutInflater)},
            { itemView: View, select: Boolean, position: Int ->
                val tabBinding:ItemFishHomeBinding = ItemFishHomeBinding.bind(itemView)
                // INVISIBLE rather than GONE keeps the background's space, so the tab's size stays
                // the same when the selection changes.
                tabBinding.itemFishHomeBg.visibility = if (select) View.VISIBLE else View.INVISIBLE
                tabBinding.itemFishHomeTab.setTextColor(ContextCompat.getColor(
                    itemView.context,
                    if(select) R.color.black else R.color.shense
                ))
                tabBinding.itemFishHomeTab.text = tabText[position]
                tabBinding.itemFishHomeTab.typeface = GetDataTool.regularBold
            }
        )
        tool?.setContent(
            listOf(FishChildFirstFragment(),FishingFragment()),
            tabText
        )
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView. The ?. skips the call when initData never assigned
        // tool.
        tool?.setStop()
        super.onDestroyView()
    }
}
