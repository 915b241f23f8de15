/*
 * Builds a params map holding only the activity's newsId, runs the news-detail request inside
 * execute and returns whatever execute yields.
 */
package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import com.jallenia.videoduoduo.ui.news.activity.NewsDetailsActivity

suspend fun NewsDetailsActivity.loadNewsDetails() = execute {
    val params = HashMap<String, Any?>()
    params["newsId"] = newsId
    getApi().getNewsDetail(params)
}
