/*
 * A shared callback that accepts a GetVideoBean and ignores it.
 */
package unnamed

import com.jallenia.videoduoduo.bean.GetVideoBean

object NoOpVideoCallback : (GetVideoBean) -> Unit {
    override fun invoke(it: GetVideoBean) {
    }
}
