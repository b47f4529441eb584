/*
 * Loads the VIP goods list or starts a payment, depending on an integer code in the request map.
 * getData first builds a PayHelper from the current activity if there is none yet. It then either
 * fetches goods or posts an order to the Alipay or WeChat pay endpoint. Each Retrofit call is
 * registered with addCall, then enqueued. Errors and an empty list go out through postMessage, and
 * a non-empty list through postSuccessful.
 */
package cn.torretia.newmymvpkotlin.model

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.activity.VipDialog
import cn.torretia.newmymvpkotlin.api.publicapi.PublicApiConst
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRequsetCallBack
import cn.torretia.newmymvpkotlin.api.publicapi.PublicRetrofitManager
import cn.torretia.newmymvpkotlin.api.publicapi.PublicUserHttpApiTool
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.alipay.AliPay
import cn.torretia.newmymvpkotlin.data.alipay.PublicWxPayInfo
import cn.torretia.newmymvpkotlin.data.publicdata.NewBaseBean
import cn.torretia.newmymvpkotlin.data.publicdata.PublicVipData
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.helper.PayHelper
import cn.torretia.newmymvpkotlin.myinterface.BaseViewCustom
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import okhttp3.RequestBody
import retrofit2.Call

class VipModel : BaseModel<List<PublicVipData>>() {
    /**
     * Null until an activity is available; the pay replies use ?. on it, so a reply that arrives
     * while it is null does nothing.
     */
    private var payHelper: PayHelper? = null
    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        // Tried again on every call while the helper is still null, because initPayHelper leaves
        // it null when activity is null.
        if (payHelper == null) {
            initPayHelper()
        }
        // Key "0" must hold an Int: -1 lists goods, 2 is Alipay and any other value is WeChat pay.
        // A missing entry makes the cast throw.
        val payType = map["0"] as Int
        if (payType == -1) {//获取列表
            getGoods()
        } else {
            //支付
            val data = PublicApiConst.getBaseHaMap(0)
            data["userId"] = AppClient.userData.userid
            // Key "1" must hold the goods id as a Long, and it is read only on the payment path.
            data["goodsId"] = map["1"] as Long
            data["payType"] = payType
            data["name"] = AppClient.userData.userName
            if (payType == 2) {
                payAli(PublicApiConst.getRequestBody(data))
            } else {
                payWx(PublicApiConst.getRequestBody(data))
            }
        }
    }

    /**
     * Creates the PayHelper only when activity is non-null, and returns the activity it read,
     * which may be null.
     */
    private fun initPayHelper(): Activity? {
        val tempActivity = activity
        tempActivity?.let { currentActivity ->
            payHelper = PayHelper(
                currentActivity as AppCompatActivity,
                BaseViewCustom({
                    // On pay success the user info is fetched again. Its Boolean result is
                    // ignored, and two success events are posted, one for VipActivity and one for
                    // VipDialog.
                    PublicUserHttpApiTool.info(TFInterfaceCustom {
                        EventBus.postData(
                                EventBusData(
                                    currentActivity.getString(R.string.paySuccessful),
                                    VipActivity::class.java.name,
                                    true,
                                    "",
                                    1
                                )
                            )
                        EventBus.postData(
                                EventBusData(
                                    currentActivity.getString(R.string.paySuccessful),
                                    VipDialog::class.java.name,
                                    true,
                                    "",
                                    1
                                )
                            )
                    })
                }, {
                    // Payment errors reported by PayHelper reach the view as a plain message.
                    postMessage(it)
                })
            )
        }
        return tempActivity
    }

    //获取商品列表
    private fun getGoods(): Call<NewBaseBean<List<PublicVipData>>> {
        val call = PublicRetrofitManager.getApiRequest().getVipGoods(PublicApiConst.getRequestBody(PublicApiConst.getBaseHaMap()))
        addCall(call)
        call.enqueue(PublicRequsetCallBack({
            // An empty list is reported as the goodsNull message instead of as an empty success.
            if (it.isNotEmpty()) {
                postSuccessful(it)
            } else {
                postMessage(AppClient.appContext.getString(R.string.goodsNull))
            }
        }, {
            postMessage(it)
        }))
        return call
    }

    private fun payWx(requestBody: RequestBody): Call<NewBaseBean<PublicWxPayInfo>> {
        val call = PublicRetrofitManager.getApiRequest().payWx(requestBody)
        addCall(call)
        call.enqueue(
            PublicRequsetCallBack({
                payHelper?.gotoWxPayPublic(it)
            }, {
                postMessage(it)
            })
        )
        return call
    }

    private fun payAli(requestBody: RequestBody): Call<NewBaseBean<String>> {
        val call = PublicRetrofitManager.getApiRequest().payAli(requestBody)
        addCall(call)
        call.enqueue(
            PublicRequsetCallBack({
                // The Alipay endpoint returns a plain string, which becomes the link of an AliPay
                // object for PayHelper.
                val aliPay = AliPay()
                aliPay.link = it
                payHelper?.gotoAliPay(aliPay)
            }, {
                postMessage(it)
            })
        )
        return call
    }
}
