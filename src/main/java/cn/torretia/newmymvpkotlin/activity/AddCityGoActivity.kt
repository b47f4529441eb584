/*
 * Lets the user pick a city from a fixed hot-city grid or by typing a name. Each choice is checked
 * with IsHaveCityHttpTool behind a loading dialog. A found city is posted over EventBus to
 * FishingGroundsFragment when bundle value 0 is "-1", and to AddCityActivity otherwise. The screen
 * then closes.
 */
package cn.torretia.newmymvpkotlin.activity

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.adapter.HotCityAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.publicdata.GetCityData
import cn.torretia.newmymvpkotlin.databinding.ActivityAddCityGoBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.fragment.FishingGroundsFragment
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.IsHaveCityHttpTool
import cn.torretia.newmymvpkotlin.tool.showToast

class AddCityGoActivity : BaseActivity<ActivityAddCityGoBinding>() {

    private val dataList = mutableListOf<String>()
    private val isHaveCity = IsHaveCityHttpTool()
    private var chooseCity = ""
    private var city = ""

    override fun initData() {
        // Bundle value 0 is handed on to HotCityAdapter, and in getIsHaveCity it decides which
        // screen receives the found city.
        city = getBundleData(0).toString()

        dataList.addAll(listOf(
            "上海市", "北京市", "广州市",
            "苏州市", "西安市", "郑州市",
            "昆明市", "厦门市", "杭州市",
            "成都市", "武汉市", "长沙市",
            "海口市", "青岛市"))
        binding.rvHotCityList.apply {
            adapter = HotCityAdapter(city,dataList,ItemDataOnClickCustom<String> { _: View, _: Int, bean: String ->
                chooseCity = bean
                getIsHaveCity()
            })
            layoutManager = GridLayoutManager(context,3)
            addItemDecoration(MyItemDecoration(20,30,20,30))
        }

        binding.tvCitySearch.setOnClickListener {

            "${binding.edCityInput.text}".apply {
                // The typed text is checked only for being empty or the text "null"; anything
                // else, spaces included, is sent to the lookup.
                if (this.isEmpty()||this == "null"){
                    "请输入城市名称吧！".showToast()
                }else{
                    chooseCity = this
                    getIsHaveCity()
                }
            }

        }

    }

    private fun getIsHaveCity() {
        // The loading dialog opens before each lookup, and the callback dismisses it whatever the
        // result; a null result leaves the screen open with no further message here.
        DialogManagerTool.openLoadingDialog(this, "正在为你查询是否存在该城市中，请稍等！")
        isHaveCity.getQueryCity(chooseCity, DataCallCustom<GetCityData?> {
            DialogManagerTool.dismissLoadingDialog()
            if (it != null){
                // "-1" means the city was requested by the fishing grounds page
                EventBus.postData(EventBusData(it,if (city == "-1")FishingGroundsFragment::class.java.name else AddCityActivity::class.java.name,true))
                finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        isHaveCity.stopHttp()
    }

}
