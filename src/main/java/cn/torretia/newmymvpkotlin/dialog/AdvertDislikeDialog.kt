package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.os.Bundle

import cn.torretia.newmymvpkotlin.R

import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView

/**
 * The dislike dialog of a banner ad: choosing an item in its list closes the dialog and runs the
 * callback set with setOnDislikeItemClick.
 */
class AdvertDislikeDialog(context: Context) : TTDislikeDialogAbstract(context) {

    /**
     * Null until setOnDislikeItemClick is called; a choice then only closes the dialog.
     */
    private var onDislikeItemClick: (() -> Unit)? = null

    /**
     * Returns this so the dialog can be built and handed to the ad in one expression.
     */
    fun setOnDislikeItemClick(onDislikeItemClick: () -> Unit): AdvertDislikeDialog {
        this.onDislikeItemClick = onDislikeItemClick
        return this
    }

    override fun getLayoutId(): Int = R.layout.fhad_dialog_dislike

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fhad_dialog_dislike must contain this id. A choice dismisses the dialog before the
        // callback runs, so the callback sees it closed.
        findViewById<TTDislikeListView>(R.id.fhad_dislike_custom).setOnItemClickListener { _, _, _, _ ->
            dismiss()
            onDislikeItemClick?.invoke()
        }
    }
}
