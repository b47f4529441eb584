// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk.CSJSplashAd), which is not
// served here. The stand-in never loads an ad, so nothing implements it.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

public interface CSJSplashAd {

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    void showSplashView(ViewGroup container);

    void setSplashAdListener(SplashAdListener listener);
}
