/*
 * Supplies location data, fixed menu and membership lists, typefaces, recolored weather icons and
 * index-icon lookups from one singleton. getLocationData checks the cached location first, then
 * both location permissions, and only then asks for permission, at most once per five minutes
 * across calls because the last ask time is stored in AppClient.sharedPf. newLocationData does the
 * actual lookup through CompassTool and writes locationData and isGetLocationData, which
 * getLocationData reads on the next call. imageRGB chains getWeatherImage and handleImageNegative
 * to turn a weather code into a one-color bitmap.
 */
package cn.torretia.newmymvpkotlin.tool

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface

import androidx.core.content.ContextCompat

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.publicdata.DailyData
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.permissions.manager.PermissionsManager

import com.lantabex.compass.tool.CompassTool
import com.lantabex.compass.tool.data.LocationData
import com.lantabex.compass.tool.intrtface.LocationInterfaceCustom

object GetDataTool {


    /**
     * 位置权限动态申请的标记。false:user 拒绝申请
     */
    var isGetLocationData = false

    /**
     * 缓存的位置数据
     */
    private var locationData: LocationData? = null

    /**
     * 获取位置数据
     * @param des           申请权限的描述
     * @param activity      请求位置数据权限的activity
     * @param dataCall      返回获取到的位置数据
     */
    fun getLocationData(des: String, activity: Activity, dataCall: DataCall<LocationData>){
        // A cached location is reused only when it succeeded; the fallback built in
        // newLocationData is not cached, so a later call tries the real location again.
        if (locationData != null && locationData!!.isSucceed) dataCall.postData(locationData!!)
        else {
            // Starts true and is cleared if either permission is missing, so newLocationData runs
            // only when both are granted.
            var isAll = true
            listOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION").forEach {
                if (ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED) {
                    isAll = false
                }
            }
            if (isAll) newLocationData(activity,dataCall)
            else {
                // Holds the time of the last permission request, which limits how often the user
                // is asked.
                val lastAskTime = AppClient.sharedPf.getDataLong("isToastGetLocationData")
                // 5*60*1000L is five minutes in milliseconds; inside that window nothing is
                // requested and dataCall is never called for this request.
                if (System.currentTimeMillis() - lastAskTime > 5*60*1000L){
                    //没有获取位置权限，先申请位置权限
                    AppClient.sharedPf.setDataLong("isToastGetLocationData",System.currentTimeMillis())
                    // The callback's state is the request result; on grant it goes straight on to
                    // the lookup, and on refusal it only shows a toast, with no data posted.
                    PermissionsManager.init().setPermissionsData(des,listOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")).setRefuseData(false).request(activity){ state ->
                        isGetLocationData = state
                        if (state) newLocationData(activity,dataCall)
                        else showToast("您拒绝我们的位置权限申请，我们无法为您正常工作,请到设置里开启定位权限")
                    }
                }
            }
        }
    }

    /**
     * 刷新获取位置信息 并传入接口
     * @param activity      请求位置数据权限的activity
     * @param dataCall      返回获取到的位置数据
     */
    private fun newLocationData(activity: Activity,dataCall: DataCall<LocationData>){
        // The result arrives asynchronously in this callback, so the cache is written and dataCall
        // is called only after getLocation reports back.
        CompassTool().getLocation(activity,LocationInterfaceCustom {
            // Set on every result, failed or not, because the permissions were already held when
            // this runs.
            isGetLocationData = true
            locationData = if (it.isSucceed){
                var city = it.city
                // indexOf tests for 市 but lastIndexOf cuts, so "深圳市南山区" keeps "深圳市" (index 2,
                // substring 0..3), and with two 市 everything up to the last one is kept.
                if (city.indexOf("市") != -1) {
                    city = city.substring(0, city.lastIndexOf("市") + 1)
                }
                LocationData(true,city,it.street,it.latitude,it.longitude,it.altitude)
            } else LocationData(true,"北京市","",39.904200,116.407400,0.0)
            // The fallback is posted first and only then cleared.
            dataCall.postData(locationData!!)
            if (!it.isSucceed) locationData = null
        })
    }


    /**
     * 获取我的图片列表
     */
    fun getMyListImage(): List<Int> {
        // Ten icons, the same count and order as getMyListString.
        return listOf(
            R.mipmap.icon_me_kefu,
            R.mipmap.icon_me_fankui,
            R.mipmap.icon_me_chehui,
            R.mipmap.icon_me_xieyi,
            R.mipmap.icon_me_yinsi,
            R.mipmap.icon_me_geren,
            R.mipmap.icon_me_sanfang,
            R.mipmap.icon_me_guanyu,
            R.mipmap.icon_me_zhuxiao,
            R.mipmap.icon_tuichu
        )
    }

    /**
     * 获取我的文字列表
     */
    fun getMyListString(): List<String>{
        // Ten labels matching getMyListImage position by position.
        return listOf(
            "联系客服",
            "用户反馈",
            "撤回同意隐私政策",
            "用户协议",
            "隐私协议",
            "个人信息清单",
            "第三方共享个人信息清单",
            "关于我们",
            "注销账号",
            "退出登录"
        )
    }

    /**
     * 获取会员的图片列表
     */
    fun getVipTypeImage(): List<Int>{
        // Three icons, paired by position with getVipTypeName.
        return listOf(
            R.mipmap.icon_tequan1,
            R.mipmap.icon_tequan2,
            R.mipmap.icon_tequan3
        )
    }

    /**
     * 获取会员的文字列表
     */
    fun getVipTypeName(): List<String>{
        return listOf(
            "潮汐预报",
            "月相皮肤",
            "清爽免广告"
        )
    }

    /**
     * 判断是否需要 会员
     */
    fun isNeedVip(context: Context, isVip: Int): Boolean{
        // True means the caller may go on: the user status is "2" or the feature has isVip 0.
        // Otherwise VipActivity is opened and false is returned.
        return if (AppClient.getUserData().status == "2" || isVip == 0) return true
        else {
            val appContext: Context = AppClient.appContext
            // Started from the application context, which Android allows only with
            // FLAG_ACTIVITY_NEW_TASK.
            appContext.startActivity(Intent(appContext, VipActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
            false
        }
    }


    /**
     * 获取字体（系统默认字体）
     */
    private var typeface: Typeface? = null
    /**
     * This and the three getters below all return Typeface.DEFAULT.
     */
    fun getTypeface(): Typeface {
        return Typeface.DEFAULT
    }
    /**
     * 获取常规字体（系统默认字体）
     */
    private var typefaceRegular: Typeface? = null
    fun getRegularTypeface(): Typeface {
        return Typeface.DEFAULT
    }
    /**
     * 获取粗体字体（系统默认字体）
     */
    private var typefaceBold: Typeface? = null
    fun getRegularBold(): Typeface {
        return Typeface.DEFAULT
    }
    /**
     * JvmName gives the property getter a JVM name other than getRegularBold, which the function
     * of that name already uses.
     */
    @get:JvmName("regularBoldOf") val regularBold: Typeface get() = getRegularBold()
    /**
     * 获取中等字体（系统默认字体）
     */
    private var typefaceMedium: Typeface? = null
    fun getRegularMedium(): Typeface {
        return Typeface.DEFAULT
    }
    /**
     * Same JVM-name rule as regularBold, here against getRegularMedium.
     */
    @get:JvmName("regularMediumOf") val regularMedium: Typeface get() = getRegularMedium()

    /**
     * 获取图片并改变图片的RGB值
     * 用于改变天气图片的颜色
     */
    fun imageRGB(data: Int): Bitmap {
        // Decodes the icon chosen for the code, so an unknown code yields the recolored r0 icon.
        val bm = BitmapFactory.decodeResource(AppClient.appContext.resources, getWeatherImage(data))
        return handleImageNegative(bm)
    }
    private fun handleImageNegative(bm: Bitmap): Bitmap {
        val w = bm.width
        val h = bm.height
        // ARGB_8888 keeps the alpha channel, which the recoloring relies on.
        val image = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val pixels = IntArray(w * h)
        val resultPixels = IntArray(w * h)
        // Rows are read with stride w, so pixel (x, y) is at index y*w + x in both arrays.
        bm.getPixels(pixels, 0, w, 0, 0, w, h)
        for (i in 0 until w * h) {
            val pixelColor = pixels[i]
            val r = Color.red(pixelColor)
            val g = Color.green(pixelColor)
            val b = Color.blue(pixelColor)
            val a = Color.alpha(pixelColor)
            val newR = 255 - r
            val newG = 255 - g
            val newB = 255 - b

            // 保留透明度，颜色统一替换为固定色
            resultPixels[i] = Color.argb(a, 20, 187, 224)
        }
        image.setPixels(resultPixels, 0, w, 0, 0, w, h)
        return image
    }

    /**
     * 获取天气的图片
     * @param data        状态码
     */
    private fun getWeatherImage(data: Int): Int {
        // Codes 0 to 32, then 39, 49, 53 to 58, 99, 301 and 302 map to the icon of the same
        // number; any other code, such as 40, falls back to r0.
        return when (data) {
            0 -> R.mipmap.r0
            1 -> R.mipmap.r1
            2 -> R.mipmap.r2
            3 -> R.mipmap.r3
            4 -> R.mipmap.r4
            5 -> R.mipmap.r5
            6 -> R.mipmap.r6
            7 -> R.mipmap.r7
            8 -> R.mipmap.r8
            9 -> R.mipmap.r9
            10 -> R.mipmap.r10
            11 -> R.mipmap.r11
            12 -> R.mipmap.r12
            13 -> R.mipmap.r13
            14 -> R.mipmap.r14
            15 -> R.mipmap.r15
            16 -> R.mipmap.r16
            17 -> R.mipmap.r17
            18 -> R.mipmap.r18
            19 -> R.mipmap.r19
            20 -> R.mipmap.r20
            21 -> R.mipmap.r21
            22 -> R.mipmap.r22
            23 -> R.mipmap.r23
            24 -> R.mipmap.r24
            25 -> R.mipmap.r25
            26 -> R.mipmap.r26
            27 -> R.mipmap.r27
            28 -> R.mipmap.r28
            29 -> R.mipmap.r29
            30 -> R.mipmap.r30
            31 -> R.mipmap.r31
            32 -> R.mipmap.r32
            39 -> R.mipmap.r39
            49 -> R.mipmap.r49
            53 -> R.mipmap.r53
            54 -> R.mipmap.r54
            55 -> R.mipmap.r55
            56 -> R.mipmap.r56
            57 -> R.mipmap.r57
            58 -> R.mipmap.r58
            99 -> R.mipmap.r99
            301 -> R.mipmap.r301
            302 -> R.mipmap.r302
            else -> R.mipmap.r0
        }
    }


    /**
     * 获取天气指数图片
     * @param name          指数类型
     */
    fun getTianTypeImage(name: String): Int {
        // Matches the exact name; an unknown name gets the 穿衣指数 icon.
        return when (name) {
            "运动指数"    -> R.mipmap.icon_tianqi_yundongzhishu
            "晾晒指数"    -> R.mipmap.icon_tianqi_liangshai
            "防晒指数"    -> R.mipmap.icon_tianqi_fangshai
            "穿衣指数"    -> R.mipmap.icon_tianqi_chuanyizhishu
            "紫外线指数"  -> R.mipmap.icon_tianqi_ziwaixian
            "旅行指数"    -> R.mipmap.icon_tianqi_lvxingzhishu
            "钓鱼指数"    -> R.mipmap.icon_tianqi_diaoyu
            "舒适度指数"  -> R.mipmap.icon_tianqi_shushidu
            else        -> R.mipmap.icon_tianqi_chuanyizhishu
        }
    }



    /**
     * 只保留支持的指数类型，其余返回null
     */
    fun returnDailyData(data: DailyData): DailyData? {
        // Uses the same eight names as getTianTypeImage, so every non-null result has its own icon
        // there.
        return  when (data.name){
            "紫外线指数"      -> data
            "晾晒指数"        -> data
            "旅行指数"        -> data
            "穿衣指数"        -> data
            "运动指数"        -> data
            "防晒指数"        -> data
            "钓鱼指数"        -> data
            "舒适度指数"      -> data
            else            -> null
        }
    }

}
