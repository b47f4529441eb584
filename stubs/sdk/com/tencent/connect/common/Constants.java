// Stand-in for the QQ open SDK's com.tencent.connect.common.Constants (not served here): the
// request codes of the SDK's activity results.
package com.tencent.connect.common;

public class Constants {
    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_APPBAR = 10102;
}
