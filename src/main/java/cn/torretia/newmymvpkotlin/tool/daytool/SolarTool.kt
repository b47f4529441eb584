/*
 * Groups today and the next 59 solar days by month into shared lists that newDataList refills;
 * each read of solar queries the current date.
 */
package cn.torretia.newmymvpkotlin.tool.daytool

import com.nlf.calendar.Solar
import java.util.Date

object SolarTool {

    private val solar get() = Solar.fromDate(Date())

    val dataListMonth = mutableListOf<Solar>() // 月
    val dataListDay1 = mutableListOf<Solar>() // 第一个月
    val dataListDay2 = mutableListOf<Solar>() // 第二个月
    val dataListDay3 = mutableListOf<Solar>() // 第三个月

    /**
     * Example: starting Jan 30 in a non-leap year gives dataListDay1 Jan 30–31, dataListDay2 Feb
     * 1–28 and dataListDay3 Mar 1–30, with dataListMonth holding Jan 30, Feb 1 and Mar 1.
     */
    fun newDataList(){
        dataListMonth.clear()
        dataListMonth.add(solar)
        dataListDay1.clear()
        dataListDay2.clear()
        dataListDay3.clear()
        dataListDay1.add(solar)

        for (i in 1 until 60) {
            val next = solar.next(i)
            if (next.month == dataListMonth[0].month) { // 第一个月
                dataListDay1.add(next)
            } else if (next.month != dataListMonth[0].month) { // 第二个月
                if (dataListMonth.size<2)
                    dataListMonth.add(next)
                if (next.month == dataListMonth[1].month) {
                    dataListDay2.add(next)
                } else { // 第三个月
                    if (dataListMonth.size<3)
                        dataListMonth.add(next)
                    dataListDay3.add(next)
                }
            }
        }
    }

    /**
     * 获取今天
     */
    val toDay get() = solar
}
