/*
 * Runs the task-completion query with an empty params map through execute.
 */
package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi

suspend fun queryTaskIfComplete() = execute {
    getApi().queryTaskIfComplete(hashMapOf())
}
