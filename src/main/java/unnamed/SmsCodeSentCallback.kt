package unnamed

import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.login.SmsLoginActivity

/**
 * 验证码发送结果: a sent code starts the 60 s countdown on the send button; a refusal shows its message.
 */
class SmsCodeSentCallback(private val activity: SmsLoginActivity) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        when (result) {
            is Result.Success<*> -> {
                ToastHelper.show("验证码已发送")
                activity.isCountingDown = true
                activity.updateCountdown()
            }
            is Result.Failure -> ToastHelper.show(result.errorMsg)
            is Result.Error -> ToastHelper.show("网络异常，请稍后重试")
        }
    }
}
