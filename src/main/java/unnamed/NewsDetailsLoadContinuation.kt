/*
 * On success, puts the details content, or an empty string when it is null, into the activity's
 * live data; any other result is ignored.
 */
package unnamed

import com.jallenia.videoduoduo.bean.NewsDetails
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.news.activity.NewsDetailsActivity

internal fun NewsDetailsLoadContinuation(activity: NewsDetailsActivity, result: Result<*>) {
    when (result) {
        is Result.Success<*> -> {
            val details = result.data as NewsDetails
            activity.contentLiveData.value = details.content ?: ""
        }
    }
}
