// Stand-in for the QQ open SDK's com.tencent.tauth.IUiListener (not served here): the callback
// through which login, user-info and share requests answer.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();

    void onWarning(int code);
}
