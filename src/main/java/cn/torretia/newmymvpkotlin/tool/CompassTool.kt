/*
 * Starts a city lookup by handing the callback to LocationTool. It also turns a compass heading of
 * 0 to 360 into a direction label, giving the quadrant and a degree offset within it.
 */
package cn.torretia.newmymvpkotlin.tool

import android.content.Context
import com.lantabex.compass.tool.intrtface.LocationInterface

/**
 * 初始化获取城市的方拉
 */
class CompassTool() {
    fun getLocation(context: Context, locationInterface: LocationInterface){
                LocationTool(context, locationInterface).apply {
                        this.getLocationCity()
                }
    }

    // 340 西北方 70
    /**
     * 标准告诉用户当前跳转方拉
     * @param newNumber Int
     * @return String
     */
    fun setFrequency(newNumber: Int): String {
        var stringData = ""
        // For example, 340 gives northwest 70, 200 gives southwest 70 (90 − 20), 135 gives
        // southeast 45, and 45 gives northeast 45. Negative values and values above 360 give an
        // empty string.
        stringData = if (newNumber == 360 || newNumber == 0) {
            "正北方"
        } else if (newNumber in 271..359) {
            "西北方 ${newNumber - 270}"
        } else if (newNumber in 181..270) {
            "西南方 ${90 - (newNumber - 180)}"
        } else if (newNumber in 91..180) {
            "东南方 ${newNumber - 90}"
        } else if (newNumber in 1..90) {
            "东北方 $newNumber"
        } else {
            ""
        }
        // The exact values 90, 180 and 270 are relabelled here as due east, south and west.
        // Without this step the ranges above would give them quadrant labels such as northeast 90.
        return if (newNumber == 270) {
            "正西方"
        } else if (newNumber == 180) {
            "正南方"
        } else if (newNumber == 90) {

            "正东方"
        } else {

            stringData
        }
    }

}
