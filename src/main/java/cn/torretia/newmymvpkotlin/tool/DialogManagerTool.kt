package cn.torretia.newmymvpkotlin.tool

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context

object DialogManagerTool {

    /**
     * 打开弹出框
     * @param dialog    弹出框
     */
    fun openDialog(dialog: Dialog?) {
        if ((dialog != null) && (!dialog.isShowing)) {
            dialog.show()
        }
    }

    /**
     * 关闭弹出框
     * @param dialog        弹出框
     */
    fun dismissDialog(dialog: Dialog?) {
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }


    /**
     * 显示等待动画
     * @param activity      上下文
     * @param message       提示内容
     */
    fun openLoadingDialog(activity: Context,message: String) {
        // Any loading dialog still held is dismissed first, so only one is on screen and a
        // replaced one is not left showing.
        dismissLoadingDialog()
        loadingDialog = ProgressDialog(activity).also {
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
            // An empty message falls back to the default text; the dialog cannot be closed by back
            // or outside touch.
            it.setMessage(message.ifEmpty { "正在处理中，请稍后。。。" })
            it.show()
        }
    }

    /**
     * 显示等待动画
     * @param activity        上下文
     * @param message         提示内容
     * @param isCancelable    是否可点击返回器收回动画
     */
    fun openLoadingDialog(activity: Context,message: String,isCancelable: Boolean) {
        dismissLoadingDialog()
        loadingDialog = ProgressDialog(activity).also {
            it.setCancelable(isCancelable)
            it.setCanceledOnTouchOutside(isCancelable)
            it.setMessage(message.ifEmpty { "正在处理中，请稍后。。。" })
            it.show()
        }
    }

    /**
     * 关闭等待动画
     */
    fun dismissLoadingDialog() {
        // The reference is dropped after dismiss, so the dialog and its activity are not kept.
        loadingDialog?.dismiss()
        loadingDialog = null
    }
    private var loadingDialog: ProgressDialog? = null    //加载动画

}
