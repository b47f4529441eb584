package cn.torretia.newmymvpkotlin.adapter

import android.view.View
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.publicdata.GetCityData
import cn.torretia.newmymvpkotlin.data.publicdata.tianqi.WeatherBean
import cn.torretia.newmymvpkotlin.databinding.ItemAddCityBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import cn.torretia.newmymvpkotlin.tool.GetDataTool
import cn.torretia.newmymvpkotlin.tool.WeatherHttpTool

/**
 * 城市列表适配器
 */
class AddCityAdapter(
    /** 录入模式的时候需要显示删除图标 */
    private var isDelete: Boolean,
    /** 定位的城市 */
    cityName: String,
    dataList: List<GetCityData>,
    itemDataOnClick: ItemDataOnClick<GetCityData> //点击事件接口
) :
    BaseAdapter<GetCityData, ItemAddCityBinding>(dataList, itemDataOnClick) {
    /**
     * Compared with each row's first location name to decide whether the location icon shows.
     */
    private val cityName: String
    private val tool: WeatherHttpTool
    /** 创建数据view的 */
    override fun setDataView(binding: ItemAddCityBinding, data: GetCityData, position: Int) {
        //是否录入或者修改数据
        binding.ivDelete.visibility = if (isDelete) View.VISIBLE else View.GONE
        // Only the first location entry is used for the name, the location match and the weather
        // lookup. An empty location list throws here.
        binding.tvCityName.text = data.location[0].name
        //判断是当前定位城市,则显示定位图标
        binding.ivLocation.visibility =
            if (cityName == data.location[0].name) View.VISIBLE else View.INVISIBLE
        //设置城市天气
        tool.getWeatherForecast(data.location[0].name, DataCallCustom<WeatherBean> { weather ->
            // A late answer for a row that now shows another city is dropped.
            if (binding.tvCityName.text.toString() != data.location[0].name) return@DataCallCustom
            //设置天气图标
            val img = weather.img
            // This callback writes into the binding captured at bind time once the request
            // returns, if the row still shows this city. The icon is set only for a non-empty img,
            // and img must parse as an Int or toInt throws.
            if (!img.isNullOrEmpty())
                binding.ivTinaqiIamge.setImageBitmap(
                    GetDataTool.imageRGB(img.toInt())
                )
            //设置温度
            val tem = weather.temp
            if (!tem.isNullOrEmpty())
                binding.tvTemperature.text = weather.temp+"\u2103"
        })

        //点击引发操作的
        binding.root.setOnClickListener { view: View ->
            this.sendOnClick(
                view,
                position,
                data
            )
        }
        // The delete icon and the whole row go to the same callback. The receiver tells them apart
        // by the view passed.
        binding.ivDelete.setOnClickListener { view: View ->
            this.sendOnClick(
                view,
                position,
                data
            )
        }
    }

    /** 处理事件总线的数据，刷新界面展示 */
    override fun eventDataFlushed(
        data: EventBusData,
        bindingList: List<ItemAddCityBinding>,
        dataList: List<GetCityData>
    ) {
        super.eventDataFlushed(data, bindingList, dataList)
        val payload = data.data
        // Only a Boolean payload switches delete mode. It updates bindings that already exist, and
        // rows bound later read the isDelete field.
        if (payload is Boolean) { //切换管理模式,显示的修改或者删除的按钮
            isDelete = payload
            for (itemBinding in bindingList) {
                itemBinding.ivDelete.visibility = if (isDelete) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Stops the weather requests started by setDataView, so their callbacks stop filling rows.
     */
    fun stop() {
        tool.stopHttp()
    }

    init {
        this.tool = WeatherHttpTool()
        this.cityName = cityName
    }
}
