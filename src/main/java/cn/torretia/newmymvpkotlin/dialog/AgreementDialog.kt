/*
 * Shows a full-screen agreement dialog whose text carries clickable policy links, and reports the
 * user's choice to its caller. initListener registers the four buttons, and initData builds the
 * linked text and sets up the first page. onMyClick switches between the llOne and llTwo panels,
 * tracked by page. It ends the dialog through the inherited numberInterface with 2 for acceptance
 * and -1 for declining or exiting.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.activity.WebViewActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.DialogAgreementBinding
import cn.torretia.newmymvpkotlin.myinterface.NumberInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.ComplexClickText
import cn.torretia.newmymvpkotlin.tool.GetDataTool
import cn.torretia.newmymvpkotlin.tool.MyBundleData

class AgreementDialog(context: Context) :
    BaseDialog<DialogAgreementBinding>(context, R.style.Dialog_Fullscreen) {

    /**
     * 1：第一页
     * 2：第二页
     */
    private var page: Int = 1

    override fun initListener() {
        setOnClickListener(
            binding.tvNo,
            binding.tvYes,
            binding.tvSee,
            binding.tvExit,
        )
    }

    override fun initData() {
        // The agreement resource is a format string, and the app name fills its placeholder before
        // any span offsets are computed.
        val content = String.format(context.getString(R.string.agreement), context.resources.getString(R.string.app_name))
        val spannable = SpannableString(content)
        // The span starts at the first occurrence of userText2 and covers exactly six characters.
        // Its click passes userText to the shared numberInterface.
        spannable.setSpan(
            ComplexClickText(
                context.getString(R.string.userText),
                numberInterface
            ),
            content.indexOf(context.getString(R.string.userText2)),
            content.indexOf(context.getString(R.string.userText2)) + 6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ComplexClickText(
                context.getString(R.string.privateText1),
                numberInterface
            ),
            content.indexOf(context.getString(R.string.privateText2)),
            content.indexOf(context.getString(R.string.privateText2)) + 6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The end offset adds 8 because "《个人信息清单》" is eight characters long, brackets included, so
        // the span covers the whole bracketed title.
        spannable.setSpan(
            ComplexClickText(
                "《个人信息清单》",
                NumberInterfaceCustom {
                    // 打开个人信息清单网页
                    val appContext: Context = AppClient.appContext
                    // Opens WebViewActivity with the page address and title packed by
                    // MyBundleData.
                    val intent = Intent(appContext, WebViewActivity::class.java)
                        .putExtras(
                            MyBundleData.setKeyData(
                                "http://www.policy-site.example/dc7102b1-7662-4ba7-9730-016641b51df7.html",
                                "个人信息清单"
                            )
                        )
                    // Starting an activity from the application context, not an activity, requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    appContext.startActivity(intent)
                }),
            content.indexOf("《个人信息清单》"),
            content.indexOf("《个人信息清单》") + 8,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The offset 13 is the length of "《第三方共享个人信息清单》", brackets included.
        spannable.setSpan(
            ComplexClickText(
                "《第三方共享个人信息清单》",
                NumberInterfaceCustom {
                    // 打开第三方共享个人信息清单网页
                    val appContext: Context = AppClient.appContext
                    val intent = Intent(appContext, WebViewActivity::class.java)
                        .putExtras(
                            MyBundleData.setKeyData(
                                "http://www.policy-site.example/04f4b9ba-ee2c-4d9d-8aac-c3a4a947c560.html",
                                "第三方共享个人信息清单"
                            )
                        )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    appContext.startActivity(intent)
                }),
            content.indexOf("《第三方共享个人信息清单》"),
            content.indexOf("《第三方共享个人信息清单》") + 13,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvAgreementContent.text = spannable
        // Without LinkMovementMethod the TextView never sends touches to the clickable spans, so
        // the links would do nothing.
        binding.tvAgreementContent.movementMethod = LinkMovementMethod.getInstance()
        // On the first page only llOne should be visible, so the second panel is hidden.
        if (page == 1) {
            binding.llTwo.visibility = View.GONE
        }

        binding.tvAgTitle.typeface = GetDataTool.getRegularMedium()
        binding.tvAgreementContent.typeface = GetDataTool.getRegularTypeface()
        binding.tvNo.typeface = GetDataTool.getRegularBold()
        binding.tvYes.typeface = GetDataTool.getRegularBold()

    }

    /**
     * For example, "No" on page 1 shows llTwo and sets page to 2. A second "No" on page 2 sends -1
     * and closes the dialog. "Yes" sends 2 and closes the dialog at any point.
     */
    override fun onMyClick(v: View) {
        super.onMyClick(v)
        if (v.id == binding.tvNo.id) {
            if (page == 1) {
                binding.llOne.visibility = View.GONE
                binding.llTwo.visibility = View.VISIBLE
                page++
            } else {
                numberInterface?.numberEvent(-1)
                this.dismiss()
            }


        } else if (v.id == binding.tvYes.id) {
            numberInterface?.numberEvent(2)
            this.dismiss()
        } else if (v.id == binding.tvSee.id) {
            binding.llTwo.visibility = View.GONE
            binding.llOne.visibility = View.VISIBLE
            // Going back to page one still increments, so page becomes 3 and a later "No"
            // closes at once instead of showing page two again.
            page++
        } else if (v.id == binding.tvExit.id) {
            numberInterface?.numberEvent(-1)
            this.dismiss()
        }
    }


}
