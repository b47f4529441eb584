// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk.TTNativeExpressAd), which is
// not served here. The stand-in never loads an ad, so nothing implements it.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {

    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    void setSlideIntervalTime(int intervalTime);

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void render();

    int getInteractionType();

    void setDownloadListener(TTAppDownloadListener listener);

    void setDislikeDialog(TTDislikeDialogAbstract dialog);
}
