/*
 * Shows a list of fishing spots fetched from a remote address API, either near a location or by
 * name. The list is filled in three ways: the location obtained through GetDataTool the first time
 * the fragment becomes visible, a city delivered as an event, or a name typed into the search box.
 * Each way builds a request map and sends it asynchronously. On a non-empty result, it refills the
 * shared dataList in place so that the adapter created in initData shows the change. The most
 * recently started request is kept so it can be cancelled when the view is destroyed.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.activity.AddCityGoActivity
import cn.torretia.newmymvpkotlin.activity.FishingGroundsActivity
import cn.torretia.newmymvpkotlin.adapter.FishingGroundsAdapter
import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.data.publicdata.AddressData
import cn.torretia.newmymvpkotlin.data.publicdata.GetCityData
import cn.torretia.newmymvpkotlin.databinding.FragmentFishingGroundsBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.GetDataTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.showToast
import com.lantabex.compass.tool.data.LocationData
import retrofit2.Call

/**
 * 钓鱼地点相关
 */
class FishingGroundsFragment : BaseFragment<FragmentFishingGroundsBinding>() {
    /**
     * Only the most recently started request is held here, so that is the one onDestroyView
     * cancels.
     */
    private var address: Call<*>? = null
    /**
     * Stays null until a location arrives, which limits the location lookup in myUserVisible to
     * one time.
     */
    private var locationData: LocationData? = null
    /**
     * The adapter holds this same list object, so results are cleared and re-added rather than
     * assigned as a new list.
     */
    var dataList: MutableList<AddressData> = mutableListOf()

    override fun eventData(data: EventBusData) {
        super.eventData(data)
        val payload = data.data
        // Only GetCityData payloads are handled, and any other payload has no effect here.
        when(payload){
            is GetCityData->{
                val baseHaMap = PublicApiConst.getBaseHaMap()
                // Only the first entry of payload.location supplies the coordinates and the city
                // name.
                baseHaMap["lat"] = payload.location.get(0).lat
                baseHaMap["lng"] = payload.location.get(0).lon
                getData(baseHaMap,payload.location.get(0).name)
            }
        }
    }
    override fun initData() {
        binding.rvAddressDataList.apply {
            // Tapping an item hands its data t to the detail activity through MyBundleData.
            adapter = FishingGroundsAdapter(dataList, ItemDataOnClickCustom { _, _, t ->
                val appContext = AppClient.appContext
                Intent(appContext, FishingGroundsActivity::class.java).putExtras(MyBundleData.setKeyData(t)).apply {
                    // NEW_TASK is needed because the activity is started from the application
                    // context, not from an activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    appContext.startActivity(this)
                }
            })
            // A grid with one column lays the items out as a single vertical list.
            layoutManager = GridLayoutManager(context,1)
            addItemDecoration(MyItemDecoration(0, 40, 0, 0))
        }
        binding.ivAddCityGo.setOnClickListener {
            val appContext = AppClient.appContext
            Intent(appContext, AddCityGoActivity::class.java).putExtras(MyBundleData.setKeyData("-1")).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                appContext.startActivity(this)
            }
        }
        binding.tvFishingSearch.setOnClickListener {
            val inputText = binding.edInput.text.toString()
            // Empty input shows a toast and sends no request. The text is not trimmed, so input of
            // only spaces is still sent.
            if (inputText.isEmpty()){
                "请输入钓点名称哦".showToast()
            }else{
                getName(inputText)
            }
        }
    }



    override fun myUserVisible(isUserVisible: Boolean) {
        super.myUserVisible(isUserVisible)
        // The lookup runs only while the fragment is visible and no location is known yet. Later
        // visibility changes do not fetch it again.
        if (isUserVisible && locationData == null){
            GetDataTool.getLocationData("查找附近的钓场信息，我们需要获取您的位置信息。",requireActivity(), DataCallCustom {
                locationData = it
                binding.tvFishIngCity.text = it.city
                //获取位置信息后，我们获取附近的地址数据
                val baseHaMap = PublicApiConst.getBaseHaMap()
                baseHaMap.put("lat",it.latitude)
                baseHaMap.put("lng",it.longitude)
                getData(baseHaMap,it.city)
            })
        }
    }
    //查找钓场的地址信息
    private fun getData(hashMap: HashMap<String, Any>,cityName:String){
        // A distance limit is added only to coordinate queries, because getName does not set it.
        hashMap["dis"] = 30000
        val address = PublicRetrofitManager.getApiRequest().getAddress(PublicApiConst.getRequestBody(hashMap))
        address.enqueue(PublicRequsetCallBack(
            {
                if (it.isEmpty()){
                    "没有查找到该钓场的位置哦".showToast()
                }else{
                    // The city label changes only on a non-empty result, so an empty or failed
                    // lookup keeps the previous city and list.
                    binding.tvFishIngCity.text = cityName
                    dataList.clear()
                    dataList.addAll(it)
                    binding.rvAddressDataList.adapter?.notifyDataSetChanged()
                }
            },
            { t: String ->
                t.showToast()
            }
        ))
        this.address = address
    }
    //查找钓场的地址信息
    private fun getName(name:String){
        val params = PublicApiConst.getBaseHaMap()
        params.put("name",name)
        val address = PublicRetrofitManager.getApiRequest().getAddress(PublicApiConst.getRequestBody(params))
        address.enqueue(PublicRequsetCallBack(
            {
                if (it.isEmpty()){
                    "没有查找到${name}钓场的位置哦".showToast()
                }else{
                    // Unlike getData, a name search leaves the city label unchanged.
                    dataList.clear()
                    dataList.addAll(it)
                    binding.rvAddressDataList.adapter?.notifyDataSetChanged()
                }
            },
            { t: String ->
                t.showToast()
            }
        ))
        this.address = address
    }

    override fun onDestroyView() {
        // Cancels only the last stored request, and does so before the base class tears down the
        // view.
        address?.cancel()
        super.onDestroyView()
    }
}
