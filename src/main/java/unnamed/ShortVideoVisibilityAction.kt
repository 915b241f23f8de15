/*
 * Wraps a fragment so that invoking this action calls updateRewardView(true) on it.
 */
package unnamed

import com.jallenia.videoduoduo.ui.tab.homepage.ShortVideoFragment

class ShortVideoVisibilityAction(private val fragment: ShortVideoFragment) : () -> Unit {

    override fun invoke() {
        fragment.updateRewardView(true)
    }

}
