/*
 * Handles a tap on the send-code control of the SMS login screen: it throttles taps, checks the
 * phone number, and, if no code has been sent yet, launches SendMobileCodeCoroutine on the
 * screen's view model with SmsCodeSentCallback to receive the result.
 */
package unnamed

import android.view.View
import com.jallenia.videoduoduo.ui.login.SmsLoginActivity
import com.didichuxing.doraemonkit.util.ToastUtils

class SendSmsCodeClickListener(private val activity: SmsLoginActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val currentTime = System.currentTimeMillis()
        // Ignore repeated taps within 500 ms and taps while the countdown is still running.
        if (currentTime - activity.lastSendTime < 500 || activity.countdownSeconds < 60) {
            // The timestamp is refreshed even on a rejected tap, so a steady stream of taps each
            // closer than 500 ms to the previous one keeps being ignored.
            activity.lastSendTime = System.currentTimeMillis()
            return
        }
        activity.lastSendTime = System.currentTimeMillis()
        val phone = activity.mDataBinding.secondEditText.text.toString()
        if (!activity.isValidPhone(phone)) {
            ToastUtils.showShort("请输入正确的手机号")
            return
        }
        if (!activity.isCodeSent) {
            val viewModel = activity.mViewModel
            val mobile = activity.mDataBinding.secondEditText.text.toString()
            val callback = SmsCodeSentCallback(activity)
            viewModel.launch({ SendMobileCodeCoroutine(mobile).invokeSuspend() }, callback)
        }
    }
}
