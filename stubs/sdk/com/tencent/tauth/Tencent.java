// Stand-in for the QQ open SDK's com.tencent.tauth.Tencent (not served here; the QQ app is not on
// these machines). A plain sign-in stand-in: login starts no activity and answers directly,
// posted on the main thread, through the listener passed to login, as the QQ user that the
// launcher or a test set with setStandInUser (onCancel when none is set). shareToQQ answers the
// same way: onComplete when a stand-in user is set (that user shares), onCancel otherwise.
// Nothing reaches onActivityResult, so onActivityResultData has no result to hand on.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

    /** The QQ user who answers login, user-info and share requests. */
    public static final class StandInUser {
        public final String openid;
        public final String accessToken;
        public final long expiresIn;
        public final String nickname;
        public final String avatarUrl;

        StandInUser(String openid, String accessToken, long expiresIn, String nickname, String avatarUrl) {
            this.openid = openid;
            this.accessToken = accessToken;
            this.expiresIn = expiresIn;
            this.nickname = nickname;
            this.avatarUrl = avatarUrl;
        }
    }

    private static volatile StandInUser standInUser;
    private static volatile boolean permissionGranted;

    /** Test hook: the QQ user who signs in (expiresIn in seconds). */
    public static void setStandInUser(String openid, String accessToken, long expiresIn,
                                      String nickname, String avatarUrl) {
        standInUser = new StandInUser(openid, accessToken, expiresIn, nickname, avatarUrl);
    }

    /** Test hook: no QQ user; login and share answer onCancel. */
    public static void clearStandInUser() {
        standInUser = null;
    }

    public static StandInUser getStandInUser() {
        return standInUser;
    }

    private final QQToken qqToken;

    private Tencent(String appId) {
        qqToken = new QQToken(appId);
    }

    public static void setIsPermissionGranted(boolean granted, String model) {
        // model is ignored here; the QQ SDK takes it as the device model.
        permissionGranted = granted;
    }

    /** Null until setIsPermissionGranted(true, ...) has been called, as the SDK refuses to work. */
    public static Tencent createInstance(String appId, Context context) {
        if (!permissionGranted) return null;
        return new Tencent(appId);
    }

    /**
     * scope and qrcode are ignored; the QQ SDK asks for the scope's permissions and can sign in by
     * QR code.
     */
    public void login(Activity activity, String scope, final IUiListener listener, boolean qrcode) {
        final StandInUser user = standInUser;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (user == null) {
                listener.onCancel();
                return;
            }
            JSONObject answer = new JSONObject();
            try {
                answer.put("ret", 0);
                answer.put("openid", user.openid);
                answer.put("access_token", user.accessToken);
                answer.put("pay_token", "");
                answer.put("expires_in", user.expiresIn);
                answer.put("pf", "");
                answer.put("pfkey", "");
                answer.put("msg", "");
                answer.put("login_cost", 0);
                answer.put("query_authority_cost", 0);
                answer.put("authority_cost", 0);
                answer.put("expires_time", System.currentTimeMillis() + user.expiresIn * 1000L);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            listener.onComplete(answer);
        });
    }

    public void shareToQQ(Activity activity, Bundle params, final IUiListener listener) {
        final StandInUser user = standInUser;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (user == null) {
                listener.onCancel();
                return;
            }
            JSONObject answer = new JSONObject();
            try {
                answer.put("ret", 0);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            listener.onComplete(answer);
        });
    }

    /** login and shareToQQ answer directly, so no activity result of this stand-in arrives here. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public void setOpenId(String openId) {
        qqToken.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        qqToken.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return qqToken;
    }
}
