/*
 * Sends the withdrawal identity form from the certification dialog, either as a first application
 * or as an edit of a refused one. Both public functions build a string map, with a missing channel
 * sent as empty text, and hand the call to certify. Certify runs the call on the activity's
 * lifecycle scope through execute. On success the dialog closes, its certificationAction runs if
 * set, and a new success dialog opens on the same activity. A server refusal or a failed call
 * shows text in errorText and leaves the dialog open for another try.
 */
package com.jallenia.videoduoduo.dialog

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.BaseResponse
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import kotlinx.coroutines.launch

/** 提交认证: applies for withdrawing [amount] yuan with the identity given. */
fun CertificationDialog.applyCertificationCoroutine(
    mobile: String, realName: String, idCardNo: String, amount: String, withdrawMethod: String,
    channel: String?, errorText: TextView
) = certify(errorText) {
    getApi().withdrawSubmit(hashMapOf("mobile" to mobile, "realName" to realName, "idCardNo" to idCardNo,
        "amount" to amount, "withdrawMethod" to withdrawMethod, "channel" to (channel ?: "")))
}

/** 重新申请: sends the corrected identity for the refused application [withdrawId]. */
fun CertificationDialog.reApplyCertificationCoroutine(
    mobile: String, realName: String, idCardNo: String, withdrawId: String, channel: String?, errorText: TextView
) = certify(errorText) {
    getApi().withdrawEdit(hashMapOf("mobile" to mobile, "realName" to realName, "idCardNo" to idCardNo,
        "withdrawId" to withdrawId, "channel" to (channel ?: "")))
}

/** A sent application swaps this dialog for the success one; a refusal shows its reason in [errorText]. */
private fun CertificationDialog.certify(errorText: TextView, request: suspend () -> BaseResponse<ReceiveGoldData>) {
    // This runs before the launch and throws if the dialog is not attached or its host is not an
    // AppCompatActivity. Holding the activity here keeps its fragment manager usable after the
    // dismissal below.
    val activity = requireActivity() as AppCompatActivity
    activity.lifecycleScope.launch {
        when (val result = execute(request)) {
            is Result.Success -> {
                dismissAllowingStateLoss()
                certificationAction?.invoke()
                CertificationDialog(activity, R.layout.dialog_certification_success_layout)
                    .show(activity.supportFragmentManager, "certification_success")
            }
            is Result.Failure -> {
                errorText.visibility = View.VISIBLE
                errorText.text = result.errorMsg
            }
            else -> {
                errorText.visibility = View.VISIBLE
                errorText.text = "请求错误，请检查网络"
            }
        }
    }
}
