/*
 * Asks the user to confirm either logging out or deleting the account, depending on what setExit
 * chose before the dialog is shown. onStart fills the title and message for that mode. OK shows a
 * loading dialog and calls the matching PublicUserHttpApiTool request. Its callback closes the
 * loading dialog, posts an EventBusData tagged with MyActivity's class name and dismisses this
 * dialog.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.MyActivity
import cn.torretia.newmymvpkotlin.api.publicapi.PublicUserHttpApiTool
import cn.torretia.newmymvpkotlin.databinding.DialogCancelExitBinding
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.GetDataTool

/**
 * 注销退出登录弹窗
 * @param context Context
 */
class CancelExitDialog(context: Context) : BaseDialog<DialogCancelExitBinding>(
    context, R.style.Dialog_Fullscreen
) {

    /**
     * Defaults to logout mode, so a dialog shown without calling setExit asks about logging out.
     */
    private var isExit = true

    /**
     * 设置 true退出登录弹窗 false注销登录账号弹窗
     */
    fun setExit(isExit: Boolean): Dialog {
        this.isExit = isExit
        // Returns the dialog itself so setExit can be chained straight into show().
        return this
    }

    override fun initListener() {
        setOnClickListener(binding.tvCEBreak, binding.tvCEOk)
    }

    override fun initData() {
        setWindowSize(Gravity.CENTER, 1000, WindowManager.LayoutParams.WRAP_CONTENT)

        binding.tvCancelTitle.typeface = GetDataTool.getRegularBold()
        binding.tvCEBreak.typeface = GetDataTool.getRegularBold()
        binding.tvCEOk.typeface = GetDataTool.getRegularBold()
    }

    /**
     * Texts are set here rather than in initData so a setExit call made after building the dialog
     * is still reflected each time it is shown.
     */
    override fun onStart() {
        super.onStart()
        binding.tvCancelTitle.text = context.getString(
            if (!isExit) {
                R.string.iscancelToast
            } else {
                R.string.isexitToast
            }
        )
        binding.tvCancelContent.text = if (!isExit) {
            "确定要注销吗？一旦注销所有数据将无法恢复。"
        } else {
            "确定要退出吗？"
        }
    }


    override fun onMyClick(v: View) {
        super.onMyClick(v)
        // OK starts the request; the only other registered view, the back button, just closes the
        // dialog.
        if (v.id == binding.tvCEOk.id) {
            // The loading dialog stays up until the request callback dismisses it.
            DialogManagerTool.openLoadingDialog(
                context, context.getString(R.string.dialogLoginToast)
            )
            if (isExit) {
                exitLogin()
            } else {
                cancelLogin()
            }
        } else {
           dismiss()
        }
    }

    /**
     * 退出登录
     */
    private fun exitLogin() {
        // The callback body does not read its argument; each time it runs, it closes the loading
        // dialog, posts the event and dismisses this dialog.
        PublicUserHttpApiTool.quit(TFInterfaceCustom {
            DialogManagerTool.dismissLoadingDialog()

            EventBus.postData(
                EventBusData(
                    1, MyActivity::class.java.name, true
                )
            )

            dismiss()
        })
    }

    /**
     * 注销账号
     */
    private fun cancelLogin() {
        // Same tail as exitLogin; only the request differs.
        PublicUserHttpApiTool.cancel(TFInterfaceCustom {
            DialogManagerTool.dismissLoadingDialog()

            EventBus.postData(
                EventBusData(
                    1, MyActivity::class.java.name, true
                )
            )

            dismiss()
        })
    }


}
