package unnamed

import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute

/**
 * 勋章列表: the request behind medalListCoroutine, sent with an empty parameter map.
 */
suspend fun medalListRequest() = execute { api.getMedalList(HashMap()) }
