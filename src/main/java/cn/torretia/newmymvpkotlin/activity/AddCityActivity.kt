/*
 * Keeps the user's city list. On start it reads comma-separated names from shared preferences and
 * looks each one up through IsHaveCityHttpTool, and found cities are added to the adapter. Cities
 * chosen in AddCityGoActivity arrive back through eventData. Tapping a row sends that city to
 * MonthFragment or WeatherFragment and closes the screen. The edit button toggles a delete mode,
 * which is broadcast to the adapter over EventBus. onPause writes the names back, and onDestroy
 * stops the adapter and lookups and unregisters the adapter.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.adapter.AddCityAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.publicdata.GetCityData
import cn.torretia.newmymvpkotlin.databinding.ActivityAddCityBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.fragment.MonthFragment
import cn.torretia.newmymvpkotlin.fragment.WeatherFragment
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.IsHaveCityHttpTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.showToast

class AddCityActivity : BaseActivity<ActivityAddCityBinding>() {

    private var isDelete = false
    private val cityList = mutableListOf<GetCityData>()
    private lateinit var addCityAdapter: AddCityAdapter
    private var postName = ""
    private var city = ""
    private val isHaveCityHttpTool = IsHaveCityHttpTool()
    /** Saved names whose lookup has not brought their city back (yet); onPause keeps them saved. */
    private val restoreNames = mutableListOf<String>()

    /**
     * Accepts a GetCityData posted over EventBus and appends it unless an entry comparing equal
     * with == is already listed, in which case a no-duplicates toast is shown instead.
     */
    override fun eventData(data: EventBusData) {
        super.eventData(data)
        data.data.apply {
            if (this is GetCityData){
                var isAddCity = true
                for (getCityData in cityList){
                    if (getCityData == this)isAddCity = false
                }
                if (isAddCity){
                    this@AddCityActivity.cityList.add(this)
                    // The new item is the last one, so it is reported as inserted there.
                    addCityAdapter.notifyItemInserted(this@AddCityActivity.cityList.size-1)
                }else{
                    "不能重复添加哦".showToast()
                }
            }
        }
    }

    override fun initData() {

        city = getBundleData(0).toString()

        // restore the saved cities, stored as comma separated names
        AppClient.sharedPf.getDataString("cityList").apply {
            if (this != "null"&&isNotEmpty()){
                split(",").forEach {
                    restoreNames.add(it)
                    // Each name is looked up separately, so cities are appended in the order their
                    // callbacks arrive; a name whose lookup returns null stays in restoreNames.
                    isHaveCityHttpTool.getQueryCity(it, DataCallCustom<GetCityData?> { cityData ->
                        if (cityData != null){
                            restoreNames.remove(it)
                            this@AddCityActivity.cityList.add(cityData)
                            addCityAdapter.notifyItemInserted(this@AddCityActivity.cityList.size-1)
                        }
                    })
                }
            }
        }

        // Bundle value 1 selects which fragment receives a tapped city: 0 means MonthFragment,
        // anything else WeatherFragment.
        postName = if (getBundleData(1) == 0) MonthFragment::class.java.name else WeatherFragment::class.java.name

        // The adapter gets isDelete's value only here; later toggles reach it through the EventBus
        // posts addressed to AddCityAdapter, which is why it is registered below.
        addCityAdapter = AddCityAdapter(isDelete,city,cityList,ItemDataOnClickCustom<GetCityData> { v: View, _: Int, bean: GetCityData ->

            when(v){
                is ImageView->{
                    // A tap on the ImageView removes the city; the removal reaches storage only
                    // when onPause rewrites the list.
                    cityList.remove(bean)
                    addCityAdapter.notifyDataSetChanged()
                }else->{
                    // In delete mode, taps on the rest of the row are ignored.
                    if (!isDelete){
                        EventBus.postData(EventBusData(bean,postName, true, "", 1))
                        finish()
                    }
                }
            }

        })
        binding.rvCityList.apply {
            adapter = addCityAdapter
            layoutManager = GridLayoutManager(context,1)
            addItemDecoration(MyItemDecoration(15,15,15,15))
        }
        EventBus.registerClass(addCityAdapter)

        binding.tvEdit.setOnClickListener {

            isDelete = !isDelete
            EventBus.postData(EventBusData(isDelete,
                AddCityAdapter::class.java.name,true))

            binding.tvAddCityGo.visibility = if (isDelete) View.GONE else View.VISIBLE

        }
        // The title's back image mirrors onBackPressed: it first leaves delete mode, and closes
        // the screen only when delete mode is already off.
        binding.llAddViewCityTitle.imageView.setOnClickListener {

            if (isDelete){
                isDelete = false
                EventBus.postData(EventBusData(false,AddCityAdapter::class.java.name,true,"",1))
                binding.tvAddCityGo.visibility = if (isDelete) View.GONE else View.VISIBLE
            }else{
                finish()
            }

        }

        binding.tvAddCityGo.setOnClickListener {
            val appContext: Context = AppClient.appContext
            Intent(appContext, AddCityGoActivity::class.java)
                .putExtras(MyBundleData.setKeyData(city)).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    appContext.startActivity(this)
                }
        }

    }

    override fun onBackPressed() {
        if (isDelete){
            isDelete = false
            EventBus.postData(EventBusData(false,AddCityAdapter::class.java.name,true,"",1))
            binding.tvAddCityGo.visibility = if (isDelete) View.GONE else View.VISIBLE
        }else{
            super.onBackPressed()
        }
    }

    /**
     * Runs each time the screen leaves the foreground, including when AddCityGoActivity opens over
     * it, so the saved list is rewritten then too.
     */
    override fun onPause() {
        super.onPause()

        var saveCityList = ""

        for (i in cityList.indices){
            // Names are joined with commas, with restoreNames appended after them; for example,
            // cities A and B plus pending C give "A,B,C", and an empty list gives an empty string.
            saveCityList = if (i == cityList.size-1)"$saveCityList${cityList[i].location[0].name}"
            else "$saveCityList${cityList[i].location[0].name},"
        }
        // Names still being restored, or whose lookup failed, stay saved as well.
        for (name in restoreNames) saveCityList = if (saveCityList.isEmpty()) name else "$saveCityList,$name"

        AppClient.sharedPf.setDataString("cityList",saveCityList)

    }

    override fun onDestroy() {
        // Stops the adapter and the lookup tool and unregisters the adapter before the base class
        // cleanup runs.
        addCityAdapter.stop()
        isHaveCityHttpTool.stopHttp()
        EventBus.unregisterClass(addCityAdapter)
        super.onDestroy()
    }
}
