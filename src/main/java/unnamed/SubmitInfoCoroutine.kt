package unnamed

import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.other.viewmodel.FeedbackViewModel

/**
 * Sets submitSuccess to true for any Success result; other results change nothing.
 */
fun submitInfoCoroutine(it: Result<*>, model: FeedbackViewModel) {
    if (it is Result.Success<*>) {
        model.submitSuccess.value = true
    }
}
