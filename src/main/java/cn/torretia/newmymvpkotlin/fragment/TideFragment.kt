/*
 * Shows tide information for one port at a time: it loads the port list, picks the first port as
 * the default, and asks the presenter for that port's tide data. The result fills a tide table and
 * draws a line chart. A port can also be chosen from an event-bus message or by tapping the
 * nearby-port list. Each path stores `city` and then calls `presenter.startGetData`, and
 * `getSuccessful` later shows that stored name as the title. For users whose status is not "2", a
 * touch listener gates horizontal scrolling of the chart on a shared-preference flag, and
 * `onResume` clears that flag 15 seconds later. While the page is visible, a timer callback keeps
 * the date label up to date.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.MyActivity
import cn.torretia.newmymvpkotlin.activity.PortAllActivity
import cn.torretia.newmymvpkotlin.activity.VipDialog
import cn.torretia.newmymvpkotlin.adapter.NearbyPortAdapter
import cn.torretia.newmymvpkotlin.adapter.TideAdapter
import cn.torretia.newmymvpkotlin.advermanager.AdvertBanner
import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseMVPFragment
import cn.torretia.newmymvpkotlin.data.publicdata.NearbyPortListTwo
import cn.torretia.newmymvpkotlin.data.publicdata.TideData
import cn.torretia.newmymvpkotlin.data.publicdata.TideTableData
import cn.torretia.newmymvpkotlin.databinding.FragmentTideBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.presenter.TidePresenter
import cn.torretia.newmymvpkotlin.tool.GetDataTool
import cn.torretia.newmymvpkotlin.tool.SharedPreferencesUtil
import cn.torretia.newmymvpkotlin.tool.TideTool
import cn.torretia.newmymvpkotlin.tool.TimeStampTool
import cn.torretia.newmymvpkotlin.tool.TimerCall
import cn.torretia.newmymvpkotlin.tool.showToast

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

class TideFragment : BaseMVPFragment<FragmentTideBinding, TideData, TidePresenter>() {

    /**
     * Backs `TideAdapter`. Each successful load clears it and puts a header row first, then the
     * table rows, so the adapter always sees the same list instance.
     */
    private var dataList = ArrayList<TideTableData>()

    /**
     * Shared by reference with `NearbyPortAdapter`. It is only cleared and refilled in place,
     * followed by `notifyDataSetChanged`, so the adapter never needs a new list.
     */
    private val dataNearbyList = ArrayList<NearbyPortListTwo>()

    private val tideTool = TideTool()

    /**
     * Takes a timestamp from `TimerCall` and rewrites the date label. It is added in `initData`
     * and added or removed in `myUserVisible` as visibility changes.
     */
    private val dataCall = DataCallCustom<Long> { time ->
        binding.tvDayTime.text = TimeStampTool.getTimeDateString(time, "yyyy年MM月dd日")
    }

    /**
     * Holds the last selected port name. It is written just before each `startGetData` call so
     * `getSuccessful` can show it in both city labels.
     */
    private var city = ""

    var isScrollEnabled = true
    /**
     * Makes the membership and flag check run only once per gesture, on the first `ACTION_MOVE`.
     * `ACTION_DOWN`, `ACTION_UP` and `ACTION_CANCEL` reset it.
     */
    private var isChecked = false

    /**
     * Running maximum of tide heights during `getSuccessful`, truncated to `Int`, for example 1.2,
     * 3.7 and 2.9 give 3. It starts at -10000 so any real height replaces it, and it is reset
     * afterwards.
     */
    private var maxY = -10000

    /**
     * Handles two payload shapes. A single port triggers a tide request, and a list replaces the
     * nearby-port list.
     */
    override fun eventData(data: EventBusData) {
        super.eventData(data)
        when (data.data) {
            is NearbyPortListTwo -> {
                city = data.data.portName
                presenter.startGetData(data.data.portName)
            }

            is List<*> -> {
                dataNearbyList.clear()
                // Items that are not `NearbyPortListTwo` are silently skipped, so a mixed list
                // only keeps the ports.
                for (item in data.data) {
                    if (item is NearbyPortListTwo)
                        dataNearbyList.add(item)
                }
                binding.rvPortList.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initData() {
        setTypeface()
        binding.ivMy.setOnClickListener {
            AppClient.appContext.startActivity(Intent(AppClient.appContext, MyActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }


        binding.tvDayTime.text = TimeStampTool.getTimeDateString(System.currentTimeMillis(), "yyyy年MM月dd日")

        binding.rvPortList.run {
            adapter = NearbyPortAdapter(dataNearbyList, ItemDataOnClickCustom<NearbyPortListTwo> { view, position, data ->
                city = data.portName
                presenter.startGetData(data.portName)
            })
            layoutManager = GridLayoutManager(context, 1)
            addItemDecoration(MyItemDecoration(60, 0, 60, 0))
        }

        binding.rvTideList.run {
            adapter = TideAdapter(dataList)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(MyItemDecoration(0, 60, 0, 60))
        }

        dataNearbyList.clear()
        // Requests the full port list. The response is nested: `it[0].list` holds groups, and each
        // group's `list` holds ports.
        val requestPort = PublicRetrofitManager.apiRequest.getPortInfoList(PublicApiConst.getRequestBody(PublicApiConst.getBaseHaMap()))
        requestPort.enqueue(PublicRequsetCallBack({
            // The response can arrive after the page is gone, so it returns early instead of
            // touching the binding.
            if (isFinish()) return@PublicRequsetCallBack

            if (it.isNotEmpty()) {
                if (it[0].list.isNotEmpty()) {

                    // Copies the full response into `PortAllActivity`'s shared list so that screen
                    // can show every port without fetching again.
                    PortAllActivity.dataList.run {
                        clear()
                        addAll(it)
                    }

                    // The first port of the first group becomes the default. If that group is
                    // empty, no tide request is made.
                    if (it[0].list[0].list.isNotEmpty()) {
                        city = it[0].list[0].list[0].portName
                        presenter.startGetData(it[0].list[0].list[0].portName)
                    }
                    // Flattens every group under the first entry into the nearby list, for example
                    // groups of 3 and 2 ports give 5 rows.
                    for (data in it[0].list) {
                        dataNearbyList.addAll(data.list)
                    }
                    binding.rvPortList.adapter?.notifyDataSetChanged()
                }
            }
        }, {
            showToast(it)
        }))

        TimerCall.addCall(dataCall)

        binding.tvCity.setOnClickListener {
            AppClient.appContext.startActivity(Intent(AppClient.appContext, PortAllActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }

        binding.run {
            // Touch is disabled on the chart itself, so horizontal movement is left to the
            // surrounding scroll view.
            viewTide.description.isEnabled = false
            viewTide.setTouchEnabled(false)
            viewTide.legend.run {
                setDrawInside(false)
                formSize = 0.0F
            }
        }

        // 非会员只有在看过免费广告后才能左右滑动曲线
        binding.viewHorizontalScrollView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 按下时重置检查状态
                    isChecked = false
                }

                MotionEvent.ACTION_MOVE -> {
                    if (!isChecked) {
                        isChecked = true
                        // Users with status "2" always get scrolling. Others can scroll only while
                        // `used_is_free_ad` is true.
                        if (AppClient.userData.status != "2") {
                            val sharedPref = SharedPreferencesUtil.getInstance(requireContext())
                            if (sharedPref.getBoolean("used_is_free_ad", false)) {
                                binding.viewHorizontalScrollView.setScrollEnabled(true)
                            } else {
                                binding.viewHorizontalScrollView.setScrollEnabled(false)
                                // Scrolling is switched off and the view is snapped back to the
                                // start before the dialog opens, so no partial scroll stays
                                // visible.
                                binding.viewHorizontalScrollView.scrollTo(0, 0)
                                AppClient.appContext.startActivity(Intent(AppClient.appContext, VipDialog::class.java).apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                })
                                return@setOnTouchListener false
                            }
                        } else {
                            binding.viewHorizontalScrollView.setScrollEnabled(true)
                        }

                    }
                }

                // Turns scrolling back on at the end of each gesture, so the next gesture starts
                // from a scrollable state and is checked again.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 手指抬起或取消时，恢复滑动功能
                    isChecked = false
                    binding.viewHorizontalScrollView.setScrollEnabled(true)
                }
            }
            false // 不消费触摸事件
        }

        // The banner is only shown to users whose status is not "2".
        if (AppClient.userData.status != "2") {
            AdvertBanner(binding.llBanner, -1).showAdvertBanner("neirong5")
            val sharedPref = requireContext().getSharedPreferences("AdvertPrefs", Context.MODE_PRIVATE)
            val isVideoAdShown = sharedPref.getBoolean("video_ad_shown", false)
        }
    }

    /**
     * Each resume with the flag still true posts another 15000 ms task. Each task sets the flag
     * false and scrolls the chart back to the start on the main thread.
     */
    override fun onResume() {
        super.onResume()
        if (AppClient.userData.status != "2") {
            val sharedPref = SharedPreferencesUtil.getInstance(requireContext())
            if (sharedPref.getBoolean("used_is_free_ad", false)) {
                // 免费滑动权限在 15 秒后失效
                Handler(Looper.getMainLooper()).postDelayed({
                    sharedPref.putBoolean("used_is_free_ad", false)
                    binding.viewHorizontalScrollView.scrollTo(0, 0)
                }, 15000)
            }
        }
    }

    private fun setTypeface() {
        binding.tvCity.typeface = GetDataTool.getRegularBold()
        binding.tvTideTitle.typeface = GetDataTool.getRegularBold()
        binding.tvDayTime.typeface = GetDataTool.getRegularMedium()
        binding.tvAverageValue.typeface = GetDataTool.getRegularBold()
        binding.tvNearbyPort.typeface = GetDataTool.getRegularBold()
        binding.tvAll24Port.typeface = GetDataTool.getRegularBold()
    }

    /**
     * Registers the date callback only while the page is visible, so timer ticks do not update a
     * hidden page.
     */
    override fun myUserVisible(isUserVisible: Boolean) {
        super.myUserVisible(isUserVisible)
        if (isUserVisible) {
            TimerCall.addCall(dataCall)
        } else {
            TimerCall.removeCall(dataCall)
        }
    }

    /**
     * A JSON parse error whose message contains this text is replaced by a friendlier toast. Every
     * other message is shown as it is.
     */
    override fun getMessage(message: String) {
        if (message.contains("Expected BEGIN_OBJECT but was NUMBER")) {
            showToast("暂时无法提供该港口的潮汐数据，换个港口试试吧")
        } else {
            showToast(message)
        }
    }

    /**
     * Returns early if the page is finishing. Otherwise it refreshes the titles and table, builds
     * chart points, axes and colours from `next24Tide`, then resets scroll and `maxY`.
     */
    override fun getSuccessful(data: TideData) {
        if (isFinish()) return

        binding.tvCity.text = city
        binding.tvCity2.text = city

        dataList.clear()
        // This header row is always at index 0, ahead of the data rows.
        dataList.add(TideTableData("潮况", "潮时", "潮高(m)"))
        dataList.addAll(data.tideTable)
        binding.rvTideList.adapter?.notifyDataSetChanged()

        val yList = ArrayList<Entry>()
        val xList = ArrayList<String>()
        var llList = ArrayList<LimitLine>()

        val color = ArrayList<Int>()

        // Each point's x value is its index, so x-axis labels and limit lines can be looked up by
        // that same index.
        for ((index, item) in data.next24Tide.withIndex()) {
            val itemY = item.height.toFloat()
            if (itemY > maxY) maxY = itemY.toInt()
            yList.add(Entry(index.toFloat(), item.height.toFloat()))
            xList.add(TimeStampTool.getTimeDateString(item.fxTime, "HH:mm"))

            // One vertical line with an empty label is drawn at every point's x, giving one
            // divider per time slot.
            val limitLine = LimitLine(index.toFloat(), "")
            limitLine.run {
                lineColor = Color.parseColor("#000000")
                lineWidth = 0.5F
                textSize = 15.0F
                textColor = Color.WHITE
            }

            llList.add(limitLine)

            // Point colours: the first point is orange-red, and each later point is orange-red if
            // it is higher than the previous point, otherwise green. For example, heights 1.0,
            // 1.5, 1.5 give orange-red, orange-red, green.
            if (index == 0) {
                color.add(Color.parseColor("#FA4700"))
            } else {
                if (itemY > yList[index - 1].y) {
                    color.add(Color.parseColor("#FA4700"))
                } else {
                    color.add(Color.parseColor("#02D300"))

                }
            }
        }

        val lineDataSet = LineDataSet(yList, null).apply {
            valueTextSize = 13.0F
            lineWidth = 1.5F
            circleHoleRadius = 20.0F
            valueTextColor = ContextCompat.getColor(requireContext(), R.color.black)
            valueTypeface = GetDataTool.getTypeface()
            this.color = ContextCompat.getColor(requireContext(), R.color.black)
            circleHoleRadius = 10.0F
            circleRadius = 4.5F
            setDrawCircles(true)
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawCircleHole(true)
            setCircleColors(color)
        }
        // The axes are set up before the data is attached, so the axis limits are in place when
        // the chart redraws.
        setXAxis(xList, llList)
        setYAxis(maxY)
        binding.viewTide.data = LineData(lineDataSet)
        binding.viewTide.invalidate()
        // Lets the chart show from x 0 to the last index, so all points fit without zooming.
        binding.viewTide.setVisibleXRange(0.0F, xList.size - 1.0F)

        binding.root.scrollTo(0, 0)

        // Reset so the next load's maximum is not raised by this one.
        maxY = -10000
        binding.viewHorizontalScrollView.scrollTo(0, 0)

    }

    /**
     * The x-axis runs from 0 to the label count plus 2, leaving blank room after the last point.
     * The formatter returns the label at the integer index, or "" beyond it. For example, 24
     * labels give an axis of 0 to 26, with 24 to 26 blank.
     */
    private fun setXAxis(xLabel: ArrayList<String>, llList: ArrayList<LimitLine>) {
        binding.viewTide.xAxis.run {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            axisMaximum = xLabel.size + 2.0F
            axisMinimum = 0.0F
            textSize = 13.0F

            granularity = 1.0F
            gridColor = Color.parseColor("#000000")
            textColor = Color.parseColor("#000000")
            setDrawAxisLine(true)
            valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    return if (value.toInt() <= xLabel.size - 1) xLabel[value.toInt()] else ""
                }
            }
            // Old limit lines are removed first, so repeated loads do not stack lines from earlier
            // ports.
            removeAllLimitLines()
            for (item in llList) {
                addLimitLine(item)
            }
        }
    }

    /**
     * The left axis maximum is 4 when the highest height is under 2, otherwise highest + 1. For
     * example, `maxY` 3 gives a maximum of 4 and a label count of 4, while `maxY` 1 gives a
     * maximum of 4 and a label count of 2. The right axis is hidden.
     */
    private fun setYAxis(intY: Int) {
        binding.viewTide.axisRight.isEnabled = false
        binding.viewTide.axisLeft.run {
            textColor = Color.parseColor("#000000")
            textSize = 15.0F
            xOffset = 15.0F
            gridColor = Color.parseColor("#000000")
            setDrawZeroLine(true)
            zeroLineColor = Color.parseColor("#000000")
            setDrawAxisLine(true)
            setDrawGridLines(true)
            axisMaximum = if (intY < 2) 4.0F else intY + 1.0F
            axisMinimum = 0.0F
            setLabelCount(intY + 1, false)
        }
    }

    /**
     * Stops `tideTool` and clears the chart's animation and data before the superclass tears down
     * the view.
     */
    override fun onDestroyView() {
        tideTool.stop()
        binding.viewTide.run {
            clearAnimation()
            clear()
        }
        super.onDestroyView()
    }

}
