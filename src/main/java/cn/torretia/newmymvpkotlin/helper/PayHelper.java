/*
 * Starts WeChat or Alipay payments for an activity and reports results through a static BaseView
 * callback that every instance shares. The two WeChat methods register the app ID and stop with a
 * message if WeChat is not installed. Otherwise they copy the order fields into a PayReq and send
 * it. The Alipay method runs payV2 on a new thread and posts the returned map to a Handler, which
 * turns the status into a string and calls the callback. cancelData nulls the callback so that
 * results arriving later are dropped.
 */
package cn.torretia.newmymvpkotlin.helper;

import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.alipay.AliPay;
import cn.torretia.newmymvpkotlin.data.alipay.AliPayResult;
import cn.torretia.newmymvpkotlin.data.alipay.PublicWxPayInfo;
import cn.torretia.newmymvpkotlin.data.alipay.WxPayInfo;
import cn.torretia.newmymvpkotlin.myinterface.BaseView;
import cn.torretia.newmymvpkotlin.tool.AppConst;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayHelper {

    /**
     * Built with the Handler(Callback) constructor, so it uses the Looper of the thread that
     * constructs PayHelper, and that thread must have one. Messages from the payment thread are
     * handled there.
     */
    private final Handler handler = new Handler(msg -> {

        // The callback is read when the message arrives, so calling cancelData while Alipay is
        // still open makes the result disappear silently.
        if (payCall!=null){
            AliPayResult aliPayResult = new AliPayResult(msg.obj);
            String resultMsg;
            int resultStatus = aliPayResult.getResultStatus();
            // Each of 6001, 5000 and 6002 picks its own string. 9000 picks paySuccessful, and any
            // other status falls back to payLose.
            if (resultStatus == 6001) {
                resultMsg = AppClient.appContext.getString(R.string.payBreak);
            } else if (resultStatus == 5000) {
                resultMsg = AppClient.appContext.getString(R.string.repeatGet);
            } else if (resultStatus == 6002) {
                resultMsg = AppClient.appContext.getString(R.string.httpLose);
            } else if (resultStatus == 9000) {
                resultMsg = AppClient.appContext.getString(R.string.paySuccessful);
            } else {
                resultMsg = AppClient.appContext.getString(R.string.payLose);
            }
            // 9000 is the only status routed to getSuccessful; every other status, including the
            // specific ones above, goes to getMessage.
            if (resultStatus == 9000) {
                payCall.getSuccessful(resultMsg); // 支付成功
            } else {
                payCall.getMessage(resultMsg);
            }
        }

        return false;
    });


    private final AppCompatActivity activity;
    /**
     * Because this field is static, constructing a second PayHelper replaces the first one's
     * callback, and cancelData on either instance clears it for both.
     */
    public static BaseView<String> payCall;

    public void gotoWxPay(WxPayInfo wxPayInfo) {
        //微信支付需要AppId 支付请使用注册的AppId
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, AppConst.INSTANCE.getWxAPP_ID(),true);
        iwxapi.registerApp(AppConst.INSTANCE.getWxAPP_ID());
        // Without WeChat installed, no request is built. The caller gets the NoSetUpWx string
        // instead, but only while a callback is set.
        if (!iwxapi.isWXAppInstalled()) {
            if (payCall!=null)
                payCall.getMessage(AppClient.appContext.getString(R.string.NoSetUpWx));
            return;
        }
        PayReq request = new PayReq();
        request.appId = wxPayInfo.getAppId();
        request.nonceStr = wxPayInfo.getNonceStr();
        request.partnerId = wxPayInfo.getPartnerId();               //微信支付分配的商户号
        request.prepayId = wxPayInfo.getPrepayId();
        request.packageValue = wxPayInfo.getPackageValue();
        request.timeStamp = wxPayInfo.getTimeStamp();
        request.sign = wxPayInfo.getSign();
        iwxapi.sendReq(request);
    }

    /**
     * Repeats gotoWxPay step for step but reads PublicWxPayInfo. The same seven PayReq fields are
     * copied across unchanged.
     */
    public void gotoWxPayPublic(PublicWxPayInfo wxPayInfo) {
        //微信支付需要AppId 支付请使用注册的AppId
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, AppConst.INSTANCE.getWxAPP_ID(),true);
        iwxapi.registerApp(AppConst.INSTANCE.getWxAPP_ID());
        if (!iwxapi.isWXAppInstalled()) {
            if (payCall!=null)
                payCall.getMessage(AppClient.appContext.getString(R.string.NoSetUpWx));
            return;
        }
        PayReq request = new PayReq();
        request.appId = wxPayInfo.getAppId();
        request.nonceStr = wxPayInfo.getNonceStr();
        request.partnerId = wxPayInfo.getPartnerId();               //微信支付分配的商户号
        request.prepayId = wxPayInfo.getPrepayId();
        request.packageValue = wxPayInfo.getPackageValue();
        request.timeStamp = wxPayInfo.getTimeStamp();
        request.sign = wxPayInfo.getSign();
        iwxapi.sendReq(request);
    }

    public void gotoAliPay(AliPay aliPay) {
        // payV2 waits for the user to finish the Alipay flow, so it runs off the calling thread
        // and hands its map to the Handler as msg.obj.
        new Thread(() -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(aliPay.getLink(), true);
            Message msg = new Message();
            msg.obj = result;
            handler.sendMessage(msg);
        }).start();
    }
   /**
    * The activity is kept for creating the SDK clients; the callback is written to the static
    * field shared across instances.
    */
   public PayHelper(AppCompatActivity activity,BaseView<String> payCall){
        this.activity=activity;
        this.payCall=payCall;
    }

    /**
     * 用于离开页面时及时将使用回调的地方进行干掉
     */
    public void cancelData() {
        payCall=null;
    }
}
