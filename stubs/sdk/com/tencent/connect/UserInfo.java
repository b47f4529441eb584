// Stand-in for the QQ open SDK's com.tencent.connect.UserInfo (not served here): getUserInfo
// answers, on the main thread, the nickname and avatar of the stand-in QQ user set through
// Tencent.setStandInUser, when the token is that user's; any other token answers onError.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        final Tencent.StandInUser user = Tencent.getStandInUser();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (user == null || token == null || !user.openid.equals(token.getOpenId())
                    || !user.accessToken.equals(token.getAccessToken())) {
                listener.onError(new UiError(-1, "access token check failed", null));
                return;
            }
            // Only ret, msg, nickname and figureurl_qq_2; the QQ SDK's user-info reply carries
            // more, such as gender.
            JSONObject answer = new JSONObject();
            try {
                answer.put("ret", 0);
                answer.put("msg", "");
                answer.put("nickname", user.nickname);
                answer.put("figureurl_qq_2", user.avatarUrl);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            listener.onComplete(answer);
        });
    }
}
