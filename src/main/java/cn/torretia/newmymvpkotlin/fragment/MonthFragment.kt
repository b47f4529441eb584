/*
 * Shows moon-phase information for one chosen day and city. The day can be stepped back or
 * forward, limited to today through 59 days ahead, or picked in a calendar dialog. initData sets
 * fonts, the dialog, the MonthTool helper and today's solar and lunar labels. Every date change
 * goes through setSolarData or setLunarData, which store chooseData and hand that day's timestamp
 * to MonthTool.setTimer. Event-bus messages either switch the saved background skin or replace the
 * city and re-query MonthTool with its coordinates. While the fragment is visible, a TimerCall
 * callback redraws the moon image and the clock; it is removed when the fragment is hidden or its
 * view is destroyed.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.AddCityActivity
import cn.torretia.newmymvpkotlin.activity.MonthSkinActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.data.publicdata.GetCityData
import cn.torretia.newmymvpkotlin.databinding.FragmentMonthBinding
import cn.torretia.newmymvpkotlin.dialog.CalendarDialog
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.tool.GetDataTool
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.MonthTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import cn.torretia.newmymvpkotlin.tool.ResourceTool
import cn.torretia.newmymvpkotlin.tool.TimeStampTool
import cn.torretia.newmymvpkotlin.tool.TimerCall
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.daytool.SolarTool
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import com.lantabex.compass.tool.data.LocationData

class MonthFragment : BaseFragment<FragmentMonthBinding>() {
    /**
     * eventNumber 0 carries an Int skin id, which is persisted under "MonthResourceBg" so that
     * resourceBgId picks it up on the next construction. Any other number is handled only when the
     * payload is GetCityData.
     */
    override fun eventData(data: EventBusData) {
        super.eventData(data)
        if(data.eventNumber==0){//更换皮肤
            resourceBgId = data.data as Int
            AppClient.sharedPf.setDataInts("MonthResourceBg",resourceBgId)
            setMonthBg()
        }else{
            if (data.data is GetCityData) {
                // Only the first location entry is used. Its "lon,lat" string and the start-of-day
                // timestamp of the currently chosen day are sent to MonthTool.
                val cityData = data.data.location[0]
                binding.tvCity.text = cityData.name
                monthTool?.setLocationCity("${cityData.lon},${cityData.lat}",TimeStampTool.getTimeLong(chooseData.toYmd()))
            }

        }

    }
    /**
     * Null until initData, so the safe calls on it do nothing before then.
     */
    private var monthTool: MonthTool? = null
    private var isGet =false
    /**
     * Stays null until the location callback runs, so each time the fragment becomes visible
     * before that, a new request is made. A failed result is still stored, which prevents any
     * further request.
     */
    private var dataLocationData: LocationData? = null
    private lateinit var dialog: CalendarDialog//日历选择框
    private lateinit var chooseData: Solar//选择的时间



    /**
     * Registered with TimerCall only while the fragment is visible.
     */
    private val dataLogCall = DataCallCustom<Long>{
        monthTool?.setMoonImage()
        binding.tvRightNowTime.text =  TimeStampTool.getTimeDateString(System.currentTimeMillis(),"HH:mm:ss")
    }
    /**
     * A value of 0 means no custom skin; setMonthBg then falls back to the default background.
     */
    private var resourceBgId = AppClient.sharedPf.getDataIntS("MonthResourceBg")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun initData() {
        val fontNumberBold = GetDataTool.getRegularBold();
        binding.tvMonthState.typeface = fontNumberBold
        binding.tvCity.typeface = fontNumberBold
        binding.tvMonthOutTime.typeface = fontNumberBold
        binding.tvMonthInTime.typeface = fontNumberBold
        val fontNumberMedium = GetDataTool.getRegularMedium();
        binding.tvYuechu.typeface = fontNumberMedium
        binding.tvYueLun.typeface = fontNumberMedium

        dialog = CalendarDialog(requireActivity())
        binding.tvRightNowTime.text =  TimeStampTool.getTimeDateString(System.currentTimeMillis(),"HH:mm:ss")
        monthTool  = MonthTool( binding, requireActivity())
        // Both the step buttons and city changes work relative to chooseData, so it starts at
        // today.
        chooseData = SolarTool.toDay
        // toYmd gives year-month-day joined by '-', so parts 0, 1 and 2 become year, month and day
        // with Chinese unit characters.
        val timeData = chooseData.toYmd().split("-")
        binding.tvChooseTime.text = "${timeData[0]}年${timeData[1]}月${timeData[2]}日"
        val lunar = chooseData.lunar
        // Year stem and exact branch, then the lunar month and day written in Chinese.
        binding.tvMonthDay.text =
        "${lunar.yearGan}${lunar.yearZhiExact}年  ${lunar.monthInChinese}月${lunar.dayInChinese}"
        setMonthBg()
        // The dialog may return either a Solar or a Lunar; any other type is ignored. Picked dates
        // bypass the range check in verifyDate.
        dialog.setMyCall(DataCallCustom<Any>{ it->
            if(it is Solar){
                setSolarData(it)
            }else if(it is Lunar){
                setLunarData(it)
            }
        })
        setOnClickListener(binding.ivSkin,binding.ivAddCity,binding.ivChooseTime,binding.ivShangDay,binding.ivXiaDay)
    }

    override fun onMyClick(v: View) {
        when(v.id){
            binding.ivSkin.id->{
                // Started from the application context, so FLAG_ACTIVITY_NEW_TASK is required.
                AppClient.appContext.startActivity(Intent(AppClient.appContext, MonthSkinActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            binding.ivAddCity.id->{
                AppClient.appContext.startActivity(Intent(AppClient.appContext,AddCityActivity::class.java)
                    .putExtras(MyBundleData.setKeyData(binding.tvCity.text.trim(),0))
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            binding.ivChooseTime.id->{
                dialog.show()
            }
            binding.ivShangDay.id->{
                val solar = chooseData.next(-1)
                verifyDate(solar)
            }
            binding.ivXiaDay.id->{
                val solar = chooseData.next(1)
                verifyDate(solar)
            }
        }
    }
    /**
     * Both dates are reduced to yyyy-MM-dd before conversion, so the time of day does not matter.
     * The difference is then checked in milliseconds: today plus 59 days gives exactly 59*86400000
     * and is accepted, while today plus 60 days is rejected.
     */
    private  fun verifyDate(solar:Solar){
        val chosenTime = TimeStampTool.getTimeLong(solar.toYmd())
        val todayTime =  TimeStampTool.getTimeLong(TimeStampTool.getTimeDateString(System.currentTimeMillis(),"yyyy-MM-dd"))
        if(chosenTime<todayTime){
            showToast("只能查看今天之后（包括今天）的数据哦")
            return
        }
        if(chosenTime-todayTime>(86400000.toLong()*59)){
            showToast("只能查看60天之内的数据哦")
        }else{
            setSolarData(solar)
        }
    }
    private  fun setSolarData(solar:Solar){
        // Assigned first so that later step buttons and city events use this day.
        chooseData = solar
        val timeData = solar.toYmd().split("-")
        binding.tvChooseTime.text = "${timeData[0]}年${timeData[1]}月${timeData[2]}日"

        val lunar = solar.lunar
        binding.tvMonthDay.text =
        "${lunar.yearGan}${lunar.yearZhiExact}年  ${lunar.monthInChinese}月${lunar.dayInChinese}"
        monthTool?.setTimer(TimeStampTool.getTimeLong(solar.toYmd()))
    }
    /**
     * The stored date and timestamp come from the converted solar day, but the label is built from
     * the given Lunar itself.
     */
    private  fun setLunarData(lunar:Lunar){
        chooseData = lunar.solar
        val timeData = lunar.solar.toYmd().split("-")
        binding.tvChooseTime.text = "${timeData[0]}年${timeData[1]}月${timeData[2]}日"
        binding.tvMonthDay.text = "${lunar.yearGan}${lunar.yearZhiExact}年  ${lunar.monthInChinese}月${lunar.dayInChinese}"
        monthTool?.setTimer(TimeStampTool.getTimeLong(lunar.solar.toYmd()))
    }
    /**
     * When the id is 0 or has no URL, the overlay image is cleared and the default mipmap is shown
     * behind it; otherwise Glide loads the URL into ivMonthSkin.
     */
    private fun setMonthBg():String{
        val imageUrl = ResourceTool.getResourceBg(resourceBgId)
        if(resourceBgId==0||imageUrl.isEmpty()){
            binding.ivMonthSkin.setImageDrawable(null)
            binding.root.setBackgroundResource(R.mipmap.image_skin1)
        }else{
            GlideLoadingTool.glideLoad(binding.ivMonthSkin,imageUrl)
        }
        return imageUrl
    }
    override fun myUserVisible(isUserVisible: Boolean) {
        super.myUserVisible(isUserVisible)
        if(isUserVisible){
            if(dataLocationData==null){
                // On success, the city label is filled and MonthTool.initData runs. On failure,
                // the label is left unchanged.
                GetDataTool.getLocationData("当前月相功能，我们需要您的位置信息，获取您所在地的月相信息。",requireActivity(), DataCallCustom<LocationData> {
                    isGet = true
                    dataLocationData  = it
                    if(it.isSucceed){
                        binding.tvCity.text = it.city

                        monthTool?.initData()
                    }
                })
            }

            TimerCall.addCall(dataLogCall)
        }else{
            TimerCall.removeCall(dataLogCall)
        }
    }
    override fun onDestroyView() {
        // The tool is stopped and the callback removed before super, so neither touches the
        // binding after the view is gone.
        monthTool?.stop()
        TimerCall.removeCall(dataLogCall)
        super.onDestroyView()
    }
}
