package cn.torretia.newmymvpkotlin.tool.serverh5tool

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import cn.torretia.newmymvpkotlin.activity.ServiceH5Activity

/**
 * Loads a page into a WebView, showing the load progress in the progress bar (hidden once the
 * page is complete), and serves ServiceH5Activity's file chooser.
 */
class WebViewTool {
    private var progressBar: ProgressBar? = null

    /** When set, only links containing this site open in the WebView; others go to the system. */
    private var webSite: String? = null

    /**
     * Returns this, so the calls can be chained with setUrl.
     */
    fun setProgressBar(bar: ProgressBar): WebViewTool {
        progressBar = bar
        return this
    }

    /**
     * The client reads webSite at every navigation, so this also affects pages that are already
     * loaded.
     */
    fun setWebSite(site: String) {
        webSite = site
    }

    fun setUrl(url: String, webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val site = webSite
                // Returning false lets the WebView load the link itself. A link is kept when no
                // site is set, or when the full URL contains the site anywhere, not only in the
                // host.
                if (site.isNullOrEmpty() || request.url.toString().contains(site)) return false
                // With no app to open the link, startActivity throws. The error is swallowed, and
                // the link is still not loaded in the WebView.
                runCatching {
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                }
                return true
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar?.run {
                    progress = newProgress
                    // The bar hides only at 100. Any later load that reports less than 100 shows
                    // it again.
                    visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                }
            }

            // The result comes back in ServiceH5Activity.onActivityResult (request code 1), so
            // only that screen gets a chooser: a gallery pick or a camera photo into imageUri.
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // In any other activity, false tells the WebView that no chooser is shown.
                val activity = webView.context as? ServiceH5Activity ?: return false
                // The callback is kept statically so that onActivityResult can answer the page.
                // Each new chooser replaces the earlier callback.
                ServiceH5Activity.mUploadCallbackAboveL = filePathCallback
                // An empty image entry is made before the choice so the camera has a Uri to write
                // into. insert can return null.
                ServiceH5Activity.imageUri = activity.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues()
                )
                val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, ServiceH5Activity.imageUri)
                val chooser = Intent.createChooser(fileChooserParams.createIntent(), null)
                    .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
                activity.startActivityForResult(chooser, 1)
                return true
            }
        }
        webView.loadUrl(url)
    }
}
