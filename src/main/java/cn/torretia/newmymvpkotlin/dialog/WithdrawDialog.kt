/*
 * Shows a bottom sheet that confirms withdrawing consent in two steps, with OK locked during a
 * countdown. onStart resets the counter and starts a Timer whose task messages the handler each
 * second. The handler counts down, updates the OK label and stops the timer at zero. The first OK
 * tap after the countdown swaps in second-stage text, the second tap reports true through
 * tfInterface, and back reports false.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogWithdrawBinding
import cn.torretia.newmymvpkotlin.tool.GetDataTool

import java.util.Timer
import java.util.TimerTask

/**
 * 撤回同意弹窗，确定按钮倒计时结束后才可点击
 * @param context Context
 */
class WithdrawDialog(context: Context, themeResId: Int) : BaseDialog<DialogWithdrawBinding>(
    context, themeResId
) {

    private var number = 10
    private var timer: Timer? = null
    private var isFirst = false


    override fun initListener() {
        setOnClickListener(binding.tvBreak, binding.tvOk)
    }

    override fun initData() {
        setWindowSize(Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        binding.tvDialogTitle.typeface = GetDataTool.getRegularBold()
        binding.tvContent.typeface = GetDataTool.getRegularTypeface()
        binding.tvBreak.typeface = GetDataTool.getRegularBold()
        binding.tvOk.typeface = GetDataTool.getRegularBold()
    }

    /**
     * The TimerTask runs on a background thread, so it only sends messages and this handler
     * updates the view. With a delay of 0 the first tick comes at once and number drops from 10 to
     * 9. Nine ticks later, about eight seconds, number reaches 0, the timer stops and the label
     * goes back to plain OK.
     */
    private val handler: Handler = Handler {
        number--
        binding.tvOk.text = context.getString(R.string.ok) + "($number)"

        if (number <= 0) {
            cancelTime()
            binding.tvOk.text = context.getString(R.string.ok)
        }

        false
    }

    override fun onStart() {
        super.onStart()
        number = 10
        isFirst = true
        binding.tvDialogTitle.text = context.getString(R.string.BreakAgree)
        binding.tvContent.text = context.getString(R.string.WithdrawContent)
        startTime()
    }

    private fun startTime() {
        // A cancelled Timer cannot be scheduled again, so each showing gets a new one.
        timer = Timer()

        val task: TimerTask = object : TimerTask() {
            override fun run() {
                handler.sendEmptyMessage(1)
            }
        }

        timer?.schedule(task, 0, 1000)
    }

    override fun dismiss() {
        super.dismiss()
        cancelTime()
    }

    private fun cancelTime() {
        timer?.cancel()
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        if (v.id == binding.tvOk.id) {
            // Taps are ignored during the countdown; the second stage needs no wait because number
            // stays at 0.
            if (number > 0) {
                return
            }
            if (isFirst) {
                binding.tvDialogTitle.text = context.getString(R.string.WithdrawTitle)
                binding.tvContent.text = context.getString(R.string.WithdrawAllOverAgain)
                isFirst = false
            } else {
                tfInterface?.tfChoose(true)
                dismiss()
            }
        } else {
            tfInterface?.tfChoose(false)
            dismiss()
        }
    }

}
