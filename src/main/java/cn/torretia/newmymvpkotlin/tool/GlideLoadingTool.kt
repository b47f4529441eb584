/*
 * Wraps Glide loading into an ImageView, or into a Bitmap callback, for any source Glide accepts.
 * The ImageView overloads silently skip a null source; the others add rounded corners with center
 * crop, or placeholder and error images. getUriBitmap loads the full bitmap and hands it to a
 * DataCall instead of a view.
 */
package cn.torretia.newmymvpkotlin.tool

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import cn.torretia.newmymvpkotlin.myinterface.DataCall

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object GlideLoadingTool {

    /**
     * Glide加载圖片
     * @param imageview     显示图片的imageview
     * @param url           加载圖片的URL地址或者路徑
     */
    fun glideLoad(imageview: ImageView, url: Any?) {
        // With a null url no request is made, so the view keeps whatever image it already shows.
        url?.let {
            Glide.with(imageview.context).load(it).into(imageview)
        }
    }

    /**
     * Glide加载圖片
     * @param imageview     显示图片的imageview
     * @param url           加载圖片的URL地址或者路徑
     * @param round         圖片圓角半徑
     */
    fun glideLoad(imageview: ImageView, url: Any?, round: Int) {
        url?.let {
            val options = RequestOptions().transform(RoundedCorners(round))
            // The second call sets CenterCrop followed by RoundedCorners, so the image is cropped
            // to the view before the corners of radius round are cut.
            options.transform(CenterCrop(),RoundedCorners(round))
            Glide.with(imageview.context).load(it).apply(options).into(imageview)
        }
    }

    /**
     * Glide加载圖片
     * @param imageview         显示图片的imageview
     * @param url               加载圖片的URL地址或者路徑
     * @param placeholderImg    加载图片以前显示的图片
     * @param errorImg          加载图片失败显示的图片
     */
    fun glideLoad(imageview: ImageView, url: Any?, placeholderImg: Int,  errorImg: Int) {
        url?.let {
            // placeholderImg shows while loading and errorImg replaces it if the load fails.
            Glide.with(imageview.context).load(it).apply(RequestOptions().placeholder(placeholderImg).error(errorImg)).into(imageview)
        }
    }


    /**
     * 获取URI转换为Bitmap
     * @param activity      上下文
     * @param url           加载圖片的URL地址或者路徑
     * @param dataCall      回调Bitmap
     */
    fun getUriBitmap(activity: Context, url: Any, dataCall: DataCall<Bitmap>) {
        // With no size given, CustomTarget loads the bitmap at its original size.
        Glide.with(activity)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Called only on success; a failed load posts nothing to dataCall.
                    dataCall.postData(resource)
                }

                // Nothing to release, because the bitmap is only handed on and not kept here.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}
