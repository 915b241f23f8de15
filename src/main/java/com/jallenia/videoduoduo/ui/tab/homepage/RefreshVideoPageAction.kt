/*
 * Wraps a ShortVideoFragment and a type as a no-argument function that asks the fragment's view
 * model to claim short-video points.
 */
package com.jallenia.videoduoduo.ui.tab.homepage

import unnamed.ReturnUnitFunction
import unnamed.RewardDialogCallback

class RefreshVideoPageAction (
    private val shortVideoFragment: ShortVideoFragment,
    private val type: Int
) : () -> Unit {
    /**
     * RewardDialogCallback receives the result on success, and ReturnUnitFunction.instance is
     * passed as the failure handler.
     */
    override fun invoke() {
        shortVideoFragment.mViewModel.receiveShortVideoPoint(
            type,
            RewardDialogCallback(shortVideoFragment),
            ReturnUnitFunction.instance
        )
    }
}
