/*
 * Shows a full-width prompt offering the VIP screen. The confirm button opens VipActivity and
 * closes the dialog, and the other button only closes it.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.WindowManager

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.DialogVipBinding

class VipDialog(context: Context) : BaseDialog<DialogVipBinding>(
    context, R.style.Dialog_Fullscreen
) {

    override fun initData() {
        setWindowSize(Gravity.CENTER, WindowManager.LayoutParams.MATCH_PARENT)

        binding.tvToVipOk.setOnClickListener {
            AppClient.getAppContext().apply {
                val intent = Intent(this, VipActivity::class.java)
                // An activity started from the application context rather than from an activity
                // needs the new-task flag.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            dismiss()
        }
        binding.tvToVipBreak.setOnClickListener { dismiss() }
    }

}
