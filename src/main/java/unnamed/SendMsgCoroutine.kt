/*
 * Runs onSuccess only for a Success result; any other result does nothing.
 */
package unnamed

import com.jallenia.videoduoduo.net.Result

/**
 * 发送短信后
 */
fun sendMsgCoroutine(it: Result<*>, onSuccess: () -> Unit) {
    if (it is Result.Success<*>) {
        onSuccess()
    }
}
