/*
 * Shows a full-screen date picker that switches between solar and lunar calendars. initData fills
 * the day lists, styles the two mode tabs and starts in solar mode. setData swaps the month
 * adapter and resets the day list, and each month tap calls setRvDayList to load that month's
 * days. Tapping a day stores it for its mode, and OK posts the stored date of the active mode
 * through getDataCall.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.TextLunarAdapter
import cn.torretia.newmymvpkotlin.adapter.TextSolarAdapter
import cn.torretia.newmymvpkotlin.databinding.DialogCalendarBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.GetDataTool
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.daytool.LunarTool
import cn.torretia.newmymvpkotlin.tool.daytool.SolarTool

import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar

/**
 * @param context Context
 * 日期选择器
 */
class CalendarDialog(context: Context) : BaseDialog<DialogCalendarBinding>(context, R.style.Dialog_Fullscreen) {

    /**
     * Read once when the dialog is built; month taps compare against these values.
     */
    private var todayLunar = LunarTool.toDay //当天的Lunar
    private var todaySolar = SolarTool.toDay //当天的Solar

    /**
     * Holds the last setData argument and decides which of the two chosen dates onMyClick posts.
     */
    private var isLunar = false
    /**
     * Each is set only by a day tap in its own mode and stays null until then, which makes OK show
     * a toast instead of posting. Switching mode does not clear the other mode's choice.
     */
    private var chooseLunarData: Lunar? = null
    private var chooseSolarData: Solar? = null

    override fun initData() {

        //加载天数集合
        LunarTool.newDataList()
        // Both lists must be filled before setData below, because the adapters are handed these
        // lists directly.
        SolarTool.newDataList()

        setWindowSize(Gravity.CENTER, 950)

        val regularBold = GetDataTool.getRegularBold()
        binding.tvSolar.typeface = regularBold
        binding.tvLunar.typeface = regularBold

        // Only the back and OK views go through onMyClick; the two tabs get their own listeners
        // below.
        setOnClickListener(binding.tvCalendarBreak, binding.tvCalendarOk)

        // Highlights the lunar tab, greys the solar tab and rebuilds both lists in lunar mode.
        binding.tvLunar.setOnClickListener {
            binding.tvLunar.setBackgroundResource(R.drawable.shape_blue_r)
            binding.tvLunar.setTextColor(ContextCompat.getColor(context, R.color.white))

            binding.tvSolar.setBackgroundResource(R.drawable.shape_huise_l)
            binding.tvSolar.setTextColor(ContextCompat.getColor(context, R.color.shense))

            setData(true)
        }

        binding.tvSolar.setOnClickListener {
            binding.tvLunar.setBackgroundResource(R.drawable.shape_huise_r)
            binding.tvLunar.setTextColor(ContextCompat.getColor(context, R.color.shense))

            binding.tvSolar.setBackgroundResource(R.drawable.shape_blue_l)
            binding.tvSolar.setTextColor(ContextCompat.getColor(context, R.color.white))

            setData(false)
        }

        binding.rvMonthList.addItemDecoration(MyItemDecoration(0, 12, 0, 12))
        // A span count of 1 lays the grid out as a single vertical column.
        binding.rvMonthList.layoutManager = GridLayoutManager(context, 1)
        binding.rvDayList.addItemDecoration(MyItemDecoration(0, 12, 0, 12))
        binding.rvDayList.layoutManager = GridLayoutManager(context, 1)

        // Opens in solar mode, which also fills the day list for the first month.
        setData(false)
    }

    /**
     * Replaces the month adapter for the chosen mode and resets the day list to month position 0.
     * Each month tap passes its position to setRvDayList with the same mode flag, so the day list
     * always matches the month list's calendar.
     */
    private fun setData(isLunar: Boolean) {
        this.isLunar = isLunar
        binding.rvMonthList.adapter = if (isLunar) {
            //农历数据
            TextLunarAdapter(0, LunarTool.dataListMonth,
                ItemDataOnClickCustom { _, position, data ->
                    if (todayLunar.month < data.month) {
                        setRvDayList(position, true)
                    } else {
                        setRvDayList(position, true)
                    }
                }
            )
        } else {
            //阳历数据
            TextSolarAdapter(0, SolarTool.dataListMonth,
                ItemDataOnClickCustom { _, position, data ->
                    if (todaySolar.month < data.month) {
                        setRvDayList(position, false)
                    } else {
                        setRvDayList(position, false)
                    }
                }
            )
        }
        setRvDayList(0, isLunar)
    }

    /**
     * Maps the month position to one of three prebuilt day lists: 0 gives dataListDay1, 1 gives
     * dataListDay2, and any other position, such as 2 or 5, gives dataListDay3. A day tap only
     * records the date; nothing is posted until OK.
     */
    private fun setRvDayList(position: Int, isLunar: Boolean) {
        //设置天数
        binding.rvDayList.adapter = if (isLunar) {
            //设置农历天数
            TextLunarAdapter(
                1, when (position) {
                    0 -> LunarTool.dataListDay1
                    1 -> LunarTool.dataListDay2
                    else -> LunarTool.dataListDay3
                }, ItemDataOnClickCustom { _, _, data ->
                    chooseLunarData = data
                }
            )
        } else {
            //设置阳历天数
            TextSolarAdapter(
                1, when (position) {
                    0 -> SolarTool.dataListDay1
                    1 -> SolarTool.dataListDay2
                    else -> SolarTool.dataListDay3
                }, ItemDataOnClickCustom { _, _, data ->
                    chooseSolarData = data
                }
            )
        }
    }

    /**
     * Any click other than back is treated as OK. If no day was tapped in the active mode, a toast
     * asks for one and the dialog stays open. Otherwise the date goes to the data callback, if one
     * is set, and the dialog closes.
     */
    override fun onMyClick(v: View) {
        if (v.id == binding.tvCalendarBreak.id) {
            dismiss()
        } else {
            if (isLunar) {
                // Copied into a local so the null check can smart-cast the mutable field.
                val lunarData = chooseLunarData
                if (lunarData == null) {
                    "选择一天日期吧".showToast()
                } else {
                    getDataCall()?.postData(lunarData)
                    dismiss()
                }
            } else {
                val solarData = chooseSolarData
                if (solarData == null) {
                    "选择一天日期吧".showToast()
                } else {
                    getDataCall()?.postData(solarData)
                    dismiss()
                }
            }
        }
    }

}
