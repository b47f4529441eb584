package cn.torretia.newmymvpkotlin.activity

import android.text.TextUtils
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityOpinionBinding
import cn.torretia.newmymvpkotlin.presenter.OpinionPresenter
import cn.torretia.newmymvpkotlin.tool.GetDataTool
import cn.torretia.newmymvpkotlin.tool.showToast

/**
 * desc   : 反馈页面
 */
class OpinionActivity : BaseMVPActivity<ActivityOpinionBinding, String, OpinionPresenter>() {

    /**
     * Last submitted text; kept per screen instance, so the duplicate check resets when the page
     * is reopened.
     */
    private var content = ""

    /**
     * 初始化数据的方法
     */
    override fun initData() {

        binding.tvOpinionContent.typeface = GetDataTool.getTypeface()
        binding.tvPostOk.typeface = GetDataTool.getRegularBold()

        setOnClickListener(binding.tvPostOk)

        // This listener replaces whatever setOnClickListener(binding.tvPostOk) installed above,
        // since a view holds only one click listener.
        binding.tvPostOk.setOnClickListener {
            val scontent: String = binding.tvOpinionContent.text.toString()
            val sphone: String = binding.tvOpinionPhone.text.toString()
            if (TextUtils.isEmpty(scontent) || TextUtils.isEmpty(sphone)) {
                showToast("请输入完整信息！")
                return@setOnClickListener
            }
            // Blocks resubmitting identical text, e.g. a double tap; content is stored before the
            // request and cleared again when the send fails.
            if (scontent == content) {
                showToast("请输入不同的建议哦！")
                return@setOnClickListener
            }
            content = scontent
            presenter.startGetData(content, sphone)
        }
    }

    /**
     * A failed send shows the error and keeps the page, so the same text can be sent again.
     */
    override fun getMessage(message: String) {
        content = ""
        showToast(message)
    }

    override fun getSuccessful(data: String) {
        showToast(data)
        finish()
    }
}
