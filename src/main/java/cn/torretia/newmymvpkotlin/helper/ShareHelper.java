/*
 * Shares a web link to WeChat or QQ from an activity and reports QQ outcomes through a static
 * BaseView callback. The two WeChat methods build the same page message with an optional thumbnail
 * and differ only in the target scene. They ignore what sendReq returns. The QQ method passes this
 * object as its IUiListener, so onComplete, onError and onCancel forward to shareCall. Each of
 * these checks for null, because cancelData may have cleared shareCall.
 */
package cn.torretia.newmymvpkotlin.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.myinterface.BaseView;
import cn.torretia.newmymvpkotlin.tool.AppConst;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * 分享工具
 */
public class ShareHelper implements IUiListener {

    /**
     * This field is static, so each new ShareHelper replaces the callback for all instances, and
     * cancelData on any of them clears it everywhere.
     */
    public static BaseView<String> shareCall;
    private final AppCompatActivity activity;

    public ShareHelper(AppCompatActivity activity,BaseView<String> shareCall){
        this.activity=activity;
        ShareHelper.shareCall=shareCall;
    }

    /**
     * Reassigned on every WeChat share, so only the client from the latest call is kept.
     */
    private IWXAPI wxapi;

    public void wxShare(String url, String title, String describe, int resource) {
        wxapi = WXAPIFactory.createWXAPI(activity, AppConst.INSTANCE.getWxAPP_ID(), false);
        wxapi.registerApp(AppConst.INSTANCE.getWxAPP_ID());
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = describe;
        // Only positive resource IDs are decoded. With 0, the thumbnail is skipped and the message
        // carries just the link, title and description.
        if (resource>0){
            Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), resource);
            msg.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "supplier";
        req.message = msg;
        // WXSceneSession targets a chat. wxShareFriend is identical apart from using
        // WXSceneTimeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxapi.sendReq(req);
    }

    public void wxShareFriend(String url, String title, String describe, int resource){
        wxapi = WXAPIFactory.createWXAPI(activity, AppConst.INSTANCE.getWxAPP_ID(), false);
        wxapi.registerApp(AppConst.INSTANCE.getWxAPP_ID());
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = describe;
        if (resource>0){
            Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), resource);
            msg.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "supplier";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        wxapi.sendReq(req);
    }

    public void ShareQQ(String url, String title, String describe) {
        // Marks permission as granted, passing the device model, before the Tencent instance is
        // created for this share.
        Tencent.setIsPermissionGranted(true, android.os.Build.MODEL);
        Tencent mTencent = Tencent.createInstance(AppConst.INSTANCE.getQqAPP_ID(), activity);
        Bundle params = new Bundle();
        // title, summary and targetUrl come straight from the arguments, and appName comes from
        // the app_name string; the req_type and cflag values are sent as written.
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", describe);
        params.putString("targetUrl", url);
        params.putString("appName", activity.getString(R.string.app_name));
        params.putInt("cflag", 2);
        // Passing this as the listener routes the QQ result into the four overrides below.
        mTencent.shareToQQ(activity, params, this);
    }

    public void cancelData() {
        shareCall = null;
    }

    @Override
    public void onComplete(Object response) {
        if (shareCall != null)
            shareCall.getSuccessful(AppClient.appContext.getString(R.string.shareSuccessful));
    }

    @Override
    public void onError(UiError e) {
        // Forwards the SDK's own errorMessage unchanged instead of a string resource.
        if (shareCall != null)
            shareCall.getMessage(e.errorMessage);
    }

    @Override
    public void onCancel() {
        if (shareCall != null)
            shareCall.getMessage(AppClient.appContext.getString(R.string.shareBreak));
    }

    @Override
    public void onWarning(int i) {
        // Warnings are only logged with their code; shareCall is never told about them.
        Log.e("TTTT", "分享警告" + i);
    }

    public IUiListener getIUiListener() {
        // Returns this same object, so whoever registers it receives the callbacks that report
        // through shareCall.
        return this;
    }

}
