/*
 * Acts as a Boolean callback for WithdrawalActivity that decides how a withdrawal is submitted.
 * With true it builds the identity-verification dialog: name, ID and phone inputs, an agreement
 * line with a tappable link, and a submit button. The submit button passes the inputs to the view
 * model's submitCommon. With false no dialog is built, and submitCommon is called at once with
 * empty strings.
 */
package com.jallenia.videoduoduo.ui.withdrawal.activity

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.weight.CustomDialog
import unnamed.AgreementClickableSpan
import unnamed.AgreementTextBuilder
import unnamed.DismissListener as DialogDismissListener
import unnamed.RealNameSubmitListener
import unnamed.SelectorToggleListener

/**
 * 身份认证对话框处理器
 */
class IdentityDialogHandler(private val activity: WithdrawalActivity) : (Boolean) -> Unit {

    override fun invoke(showIdentity: Boolean) {

        // Every view lookup and listener below belongs to a new CustomDialog built on each true
        // call, so nothing is kept between calls.
        if (showIdentity) {

            // 获取协议URL
            val agreementUrl = activity.viewModel.agreementUrl

            // 定义实名认证提交回调
            val realNameSubmit: (String, String, String) -> Unit = { name, identity, phone ->
                activity.viewModel
                    .submitCommon(activity, phone, name, identity)
            }

            // 创建并显示自定义对话框
            val customDialog = CustomDialog(activity)

            // 使用 LayoutInflater 将布局文件填充为一个 View
            val dialogIdentityVerificationView = LayoutInflater.from(activity).inflate(
                R.layout.dialog_identity_verification,
                null
            )

            // 找到内部的 TextView
            val yourTextView = dialogIdentityVerificationView.findViewById<TextView>(R.id.tv_submit)
            // Each lookup expects these ids in dialog_identity_verification. A missing id gives
            // null, which fails only when that view is first used.
            val et_name = dialogIdentityVerificationView.findViewById<AppCompatEditText>(R.id.et_name)
            val et_identity = dialogIdentityVerificationView.findViewById<AppCompatEditText>(R.id.et_identity)
            val et_phone = dialogIdentityVerificationView.findViewById<AppCompatEditText>(R.id.et_phone)
            val tv_agreement = dialogIdentityVerificationView.findViewById<AppCompatTextView>(R.id.tv_agreement)

            val iv_selector = dialogIdentityVerificationView.findViewById<ImageView>(R.id.iv_selector)
            val iv_close = dialogIdentityVerificationView.findViewById<View>(R.id.iv_close)


            iv_selector.setOnClickListener(SelectorToggleListener.listener)
            // The close listener gets the same customDialog instance that is shown at the end of
            // this branch.
            iv_close.setOnClickListener(DialogDismissListener(customDialog, 3))

            // The span is given the same iv_selector that the submit listener receives, along with
            // the agreement URL from the view model.
            val clickableSpan = AgreementClickableSpan(
                selectorView = iv_selector,
                context = activity,
                url = agreementUrl
            )

            // Spans in a TextView ignore taps unless a LinkMovementMethod is set, which the next
            // line does. The transparent highlight keeps the tapped link from showing a
            // background.
            tv_agreement.text = AgreementTextBuilder.build(clickableSpan)
            tv_agreement.movementMethod = LinkMovementMethod.getInstance() // 使链接可点击
            tv_agreement.highlightColor = Color.TRANSPARENT // 去除点击时的背景色

            // The listener takes the inputs in name, identity, phone order. The realNameSubmit
            // lambda it is given reorders them, so submitCommon receives phone first, then name,
            // then identity.
            yourTextView.setOnClickListener(
                RealNameSubmitListener(
                    et_name,
                    et_identity,
                    et_phone,
                    iv_selector,
                    realNameSubmit,
                    customDialog
                )
            )

            //设置dialog的contentView
            customDialog.setContentView(dialogIdentityVerificationView)

            // 设置自定义对话框的属性
            customDialog.setCancelable(true) // 设置对话框可以被用户取消

            // 显示对话框
            customDialog.show()

        } else {

            // 不显示认证对话框，直接提交空信息
            activity.viewModel.submitCommon(activity, "", "", "")
        }
    }

}
