/*
 * Holds app-wide identifiers and page addresses, which are read from string resources when the
 * object is first accessed. It also caches the advert configuration in memory and saves it as
 * JSON. From that configuration and the current user it builds a customer-contact URL.
 * AppClient.appContext, userData and sharedPf must be ready before any member is touched.
 */
package cn.torretia.newmymvpkotlin.tool

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.advermanager.adv2.FreeTimeModel
import cn.torretia.newmymvpkotlin.base.AppClient
import com.google.gson.Gson

object AppConst {

    // 微信公众号相关
    const val WxState ="diandi_wx_login"
    /**
     * These are initialised once, when AppConst is first accessed. They do not follow later
     * changes to the resources or the locale.
     */
    val WxAPP_ID: String = AppClient.appContext.getString(R.string.WxAppId)
    val WxAPP_SECRET: String =AppClient.appContext.getString(R.string.WxAppSecret)
    // QQ公众号相关
    val QqAPP_ID: String = AppClient.appContext.getString(R.string.TencentAppId)
    val QqAPP_SECRET: String =AppClient.appContext.getString(R.string.TencentSecret)

    val privateUrl : String=AppClient.appContext.getString(R.string.PrivateUrl)
    val userUrl : String=AppClient.appContext.getString(R.string.UserUrl)

    //会员
    const val vipUrl = "http://www.appsite.example/279a363d-04db-4df9-b0d2-05ecee2341f7.html"
    const val userManifestUrl = "http://www.appsite.example/dc7102b1-7662-4ba7-9730-016641b51df7.html"
    const val userManifestShareUrl = "http://www.appsite.example/04f4b9ba-ee2c-4d9d-8aac-c3a4a947c560.html"


    var dataAdvertAppSet: FreeTimeModel? = null
    /**
     * The JvmName avoids a JVM signature clash with the getter generated for the dataAdvertAppSet
     * property.
     */
    @JvmName("dataAdvertAppSetOf") fun getDataAdvertAppSet(): FreeTimeModel? = dataAdvertAppSet
    /**
     * Only this path saves to storage under "dataAdvertAppSet". Assigning the property directly
     * updates memory alone.
     */
    fun setAdvertAppSet(appSet: FreeTimeModel) {
        dataAdvertAppSet = appSet
        AppClient.sharedPf.setDataString("dataAdvertAppSet", Gson().toJson(dataAdvertAppSet))
    }

    /**
     * Recomputed on every read. It returns an empty string until a configuration has been set.
     */
    val contactUrl: String get() {
        if (dataAdvertAppSet == null){
            return ""
        }
        val url = dataAdvertAppSet?.custom_url
        val name = AppClient.appContext.resources.getString(R.string.app_name)
        var user_id: String = AppClient.userData.userid
        val device_id: String = AppClient.userData.my_device_id
        val channel = "huawei"
        // A logged-in user's id is stored as "newUserid". A guest reuses the stored id. If the
        // stored id is empty or the text "null", the guest gets the current epoch milliseconds
        // instead, which is then saved so later reads reuse the same guest id.
        if (AppClient.userData.isLogin()) {
            AppClient.sharedPf.setDataString("newUserid", user_id)
        } else {
            user_id = AppClient.sharedPf.getDataString("newUserid")
            if (user_id=="null"|| user_id.isEmpty()){
                user_id = System.currentTimeMillis().toString()
            }
            AppClient.sharedPf.setDataString("newUserid", user_id)
        }

        val appId = "cn.example.tide"

        val avatar: String
        val userName: String
        // For logged-in users the account id, avatar and name are used. Guests get a fixed default
        // avatar and a guest name.
        if (AppClient.userData.isLogin()) {
            user_id = AppClient.userData.userid
            avatar= AppClient.userData.avatar
            userName= AppClient.userData.userName
        } else {
            avatar="https://resource.chatres.example/chat/imgs/ic_yonghu.png"
            userName="游客"
        }

        val custom_id = dataAdvertAppSet!!.custom_id
        val custom_nickname = dataAdvertAppSet!!.custom_nickname
        val custom_avatar = dataAdvertAppSet!!.custom_avatar

        val custom_img_url = dataAdvertAppSet!!.custom_id

        val version = "3.3.346"

        // The parameters are joined in a fixed order, and the query always ends with
        // android_req_permission=1.
        return url + "?user_id=" + user_id + "&" + "device_id=" + device_id + "&" + "avatar=" + avatar + "&" + "nickname=" + userName + "&" + "package_name=" + appId + "&" + "custom_id=" + custom_id + "&" + "custom_nickname= " + custom_nickname + "&" + "custom_avatar=" + custom_avatar + "&" + "app_name=" + name + "&" + "app_version=" + version + "&" + "channel=" + channel + "&" + "custom_img=" + custom_img_url + "&" + "android_req_permission=" + "1"

    }
}
