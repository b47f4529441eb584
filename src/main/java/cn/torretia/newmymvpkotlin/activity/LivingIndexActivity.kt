/*
 * Lists living-index entries in a one-column grid: the List of DailyData passed as the first
 * bundle entry feeds a LivingIndexTwoAdapter, and MyItemDecoration adds spacing between items.
 */
package cn.torretia.newmymvpkotlin.activity

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.adapter.LivingIndexTwoAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.publicdata.DailyData
import cn.torretia.newmymvpkotlin.databinding.ActivityLivingIndexBinding
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration

/**
 * 生活指数界面
 *
 * ActivityLivingIndexBinding
 */
class LivingIndexActivity : BaseActivity<ActivityLivingIndexBinding>() {


    override fun initData() {
        binding.rvLivingList.apply {
            // The element type is not checked at runtime, so a wrongly typed element only fails
            // when the adapter reads it.
            val list = getBundleData(0) as List<DailyData>
            adapter = LivingIndexTwoAdapter(dataList = list)
            layoutManager = GridLayoutManager(context, 1)
            addItemDecoration(MyItemDecoration(30, 15, 30, 15))
        }
    }


}
