/*
 * Shows a real-name certification form for a withdrawal, validates it and submits either a new
 * application or a re-application. The companion function fetches the withdraw method on an IO
 * coroutine and hands the result back on the main thread. The dialog reads its inputs (amount,
 * mode, withdraw log, channel) through lambdas the caller sets, calling them when setViewData
 * builds the view or when submit is tapped, so they must be assigned before the dialog is shown. A
 * rejected withdraw log pre-fills the form and stores its id, which sends the submit to the
 * re-apply path. The success layout only wires its two buttons to dismiss.
 */
package com.jallenia.videoduoduo.dialog

import android.graphics.Color
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.model.WithdrawLogBean
import com.jallenia.videoduoduo.net.getApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ToastHelper
import unnamed.appendSpan
import unnamed.span as buildSpan
import unnamed.clickWithDelay as setOnMultiClickListener

class CertificationDialog : QQClearDialog {

    companion object {
        /**
         * The callback always runs on the main thread. Success passes (true, "", method). A
         * non-200 code passes false, the server msg or a fallback text, and 3 as the method. A
         * thrown error only shows a toast and never reaches the callback.
         */
        fun withdrawMethod(callback: (state: Boolean, msg: String, withdrawMothod: Int) -> Unit) {
            CoroutineScope(Dispatchers.IO).launch {
                // The try is an expression: bean is the API result, or the coroutine leaves early
                // from the catch.
                val bean = try {
                    val map = HashMap<String, String>()
                    getApi().getWithdrawMethod(map)
                } catch (e: Throwable) {
                    withContext(Dispatchers.Main) {
                        ToastHelper.say("请求错误，请检查网络")
                    }
                    return@launch
                }
                if (bean.code == 200) {
                    val method = bean.data.withdrawMethod
                    withContext(Dispatchers.Main) {
                        callback.invoke(true, "", method)
                    }
                } else {
                    val flag = bean.msg
                    // TextUtils.isEmpty treats null and "" the same, so a missing msg gets the
                    // fallback text.
                    if (!TextUtils.isEmpty(flag)) {
                        withContext(Dispatchers.Main) {
                            callback.invoke(false, flag, 3)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            callback.invoke(false, "请求错误，未知异常", 3)
                        }
                    }
                }
            }
        }
    }

    private var activity: AppCompatActivity? = null
    /**
     * -1 matches neither layout, so setViewData wires nothing unless the two-argument constructor
     * set a real id.
     */
    private var layoutResId = -1 // 当前弹窗布局 id

    /**
     * Stays empty for a new application. It becomes non-empty only when a rejected log with a fail
     * reason is restored, and that switches submit to the re-apply call.
     */
    private var withdrawId: String = ""

    /**
     * Called when the view is built and again at submit time, so they return the caller's current
     * values rather than a copy taken at construction.
     */
    var selectedAmount: (() -> String?)? = null

    var withdrawMode: (() -> Int?)? = null

    var withdrawLog: (() -> WithdrawLogBean?)? = null

    var agreementListener: (() -> Unit)? = null

    var channel: (() -> String?)? = null

    /** Run once an application went through. */
    var certificationAction: (() -> Unit)? = null

    var privacyListener: (() -> Unit)? = null

    /** Run whenever the dialog closes. */
    var closeListener: (() -> Unit)? = null

    /**
     * Fires on every dismissal path, including both close buttons and the success layout's submit
     * button.
     */
    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        closeListener?.invoke()
    }

    /**
     * Leaves activity null, so setViewData returns at once and no listeners are attached.
     */
    constructor()

    constructor(mActivity: AppCompatActivity, layoutRes: Int) : super(layoutRes) {
        this.activity = mActivity
        this.layoutResId = layoutRes
    }

    override fun setViewData(contentView: View) {
        if (activity == null) return
        if (layoutResId == R.layout.dialog_certification_layout) {
            val tvCertificationTitle = contentView.findViewById<TextView>(R.id.tv_certification_title)
            val butCertificationClose = contentView.findViewById<View>(R.id.but_certification_close)
            val tvCertificationError =  contentView.findViewById<TextView>(R.id.tv_certification_error)
            val editCertificationName =  contentView.findViewById<EditText>(R.id.edit_certification_name)
            val editCertificationMobile =  contentView.findViewById<EditText>(R.id.edit_certification_mobile)
            val editCertificationCard =  contentView.findViewById<EditText>(R.id.edit_certification_card)
            val butSubmitCertification = contentView.findViewById<View>(R.id.but_submit_certification)

            val tvTips = contentView.findViewById<TextView>(R.id.tv_tips)
            val llCheck = contentView.findViewById<View>(R.id.ll_check)
            val ivSelector = contentView.findViewById<ImageView>(R.id.iv_selector)

            val withdrawMode = this.withdrawMode?.invoke()
            // Only mode 4 shows the checkbox row and requires a manual tick. Any other value,
            // including null, preselects the box, so the agreement check at submit passes.
            if (withdrawMode == 4) {
                //模式 4 需要手动勾选协议
                llCheck.visibility = View.VISIBLE
                tvTips.text = buildSpan {
                    appendSpan("请先阅读并同意") { color = Color.BLACK }
                    appendSpan("《灵活就业合作伙伴协议》") { onClick = { agreementListener?.invoke() } }
                }
                // Without LinkMovementMethod the clickable span would not receive touches and the
                // agreement link would do nothing.
                tvTips.movementMethod = LinkMovementMethod.getInstance()
            } else {
                //其它模式默认勾选
                ivSelector.isSelected = true
            }

            val message = this.withdrawLog?.invoke()
            // Both statuses must equal 2. For example, withdrawStatus 2 with retryStatus 1 leaves
            // the form blank and keeps the new-application path.
            if (message != null && message.withdrawStatus == 2 && message.retryStatus == 2) {
                //因为认证被拒
                val flagValue =  if(TextUtils.isEmpty(message.applyFailReason)){
                    if (TextUtils.isEmpty(message.failReason)) {
                        ""
                    } else {
                        message.failReason
                    }
                } else {
                    message.applyFailReason
                }
                // Without a reason nothing is restored and withdrawId stays empty, so a rejected
                // log with no reason is treated as a new application.
                if (!TextUtils.isEmpty(flagValue)) {
                    tvCertificationTitle.text = "认证失败"
                    tvCertificationError.visibility = View.VISIBLE
                    tvCertificationError.text = flagValue
                    //恢复信息
                    if (!TextUtils.isEmpty(message.realName)) {
                        // Append works as a set here because the fields are freshly inflated and
                        // empty.
                        editCertificationName.editableText.append(message.realName)
                    }
                    if (!TextUtils.isEmpty(message.mobile)) {
                        editCertificationMobile.editableText.append(message.mobile)
                    }
                    if (!TextUtils.isEmpty(message.idCardNo)) {
                        editCertificationCard.editableText.append(message.idCardNo)
                    }
                    // An id of 0 counts; only negative ids are ignored.
                    if (message.id > -1) {
                        withdrawId = "${message.id}"
                    }
                }
            }
            ivSelector.setOnClickListener {
                ivSelector.isSelected = !ivSelector.isSelected
            }
            butCertificationClose.setOnClickListener { dismiss() }
            // The checks run top to bottom, and the first failing one shows a toast and stops.
            butSubmitCertification.setOnMultiClickListener(2000){
                val mobile = editCertificationMobile.editableText.toString()
                val name = editCertificationName.editableText.toString()
                val idCardNo = editCertificationCard.editableText.toString()
                val amount = selectedAmount?.invoke()
                val channel = channel?.invoke()
                when {
                    TextUtils.isEmpty(mobile) -> {
                        ToastHelper.say("请正确输入手机号")
                    }
                    TextUtils.isEmpty(name) -> {
                        ToastHelper.say("请输入姓名")
                    }
                    TextUtils.isEmpty(idCardNo) -> {
                        ToastHelper.say("请正确输入身份证")
                    }
                    !ivSelector.isSelected -> {
                        ToastHelper.say("请勾选《灵活就业合作伙伴协议》")
                    }
                    //重新申请
                    !TextUtils.isEmpty(withdrawId) -> {
                        reApplyCertificationCoroutine(mobile, name, idCardNo, withdrawId, channel, tvCertificationError)
                    }
                    // Reached only for new applications, so only they need an amount.
                    TextUtils.isEmpty(amount) -> {
                        ToastHelper.say("获取选中金额失败")
                    }
                    else -> {
                        val mode = this.withdrawMode?.invoke()
                        // A null mode or -1 both mean the mode could not be read.
                        if(mode == null || mode == -1){
                            ToastHelper.say("获取提现模式失败")
                        } else {
                            //提交认证
                            applyCertificationCoroutine(mobile, name, idCardNo, amount!!, "${mode}", channel, tvCertificationError)
                        }
                    }
                }
            }
        } else if (layoutResId == R.layout.dialog_certification_success_layout) {
            // Looks up the same ids as the form layout; here both buttons only close the dialog.
            val butSubmitCertification = contentView.findViewById<View>(R.id.but_submit_certification)
            val butCertificationClose = contentView.findViewById<View>(R.id.but_certification_close)
            butCertificationClose.setOnClickListener {
                dismiss()
            }
            butSubmitCertification.setOnClickListener {
                dismiss()
            }
        }
    }


}
