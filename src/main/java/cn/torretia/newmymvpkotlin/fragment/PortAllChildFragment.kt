/*
 * Flattens the grouped nearby-port lists passed in bundle slot 0 into a single list and shows it
 * in a two-column grid. Tapping any item posts two events addressed to PortAllActivity: first the
 * tapped item, then the whole flattened list.
 */
package cn.torretia.newmymvpkotlin.fragment

import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.activity.PortAllActivity
import cn.torretia.newmymvpkotlin.adapter.PortAllAdapter
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.data.publicdata.NearbyPortList
import cn.torretia.newmymvpkotlin.data.publicdata.NearbyPortListTwo
import cn.torretia.newmymvpkotlin.databinding.FragmentPortallBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration

class PortAllChildFragment : BaseFragment<FragmentPortallBinding>() {
    private val dataList  = mutableListOf<NearbyPortListTwo>()
    override fun initData() {
        val listData = getBundleData(0)
        // Anything in the bundle other than a List leaves the grid empty, and elements that are
        // not NearbyPortList are skipped.
        if(listData!=null&&listData is List<*>){
            for (group in listData){
                if(group is NearbyPortList){
                    dataList.addAll(group.list)
                }
            }
        }
        binding.rvAddList.adapter = PortAllAdapter(dataList,ItemDataOnClickCustom<NearbyPortListTwo> { _, _, data ->
            EventBus.postData(EventBusData(data, PortAllActivity::class.java.name,true))
            EventBus.postData(EventBusData(dataList, PortAllActivity::class.java.name, true))
        })
        binding.rvAddList.layoutManager = GridLayoutManager(binding.rvAddList.context,2)
        // 15 is applied on every side of each grid cell.
        binding.rvAddList.addItemDecoration(MyItemDecoration(15,15,15,15))
    }

}
