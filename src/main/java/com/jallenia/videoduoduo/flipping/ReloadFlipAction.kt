package com.jallenia.videoduoduo.flipping

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.AppDispatchers
import unnamed.ResumeJob
import unnamed.RewardCompletedJob

/**
 * Reward of the video button. RewardCompletedJob runs on IO, and the flip state is reloaded
 * after it, so the draw it adds shows.
 */
class ReloadFlipAction(private val fragment: FlipRedPacketFragment) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch(AppDispatchers.ioDispatcher) {
            RewardCompletedJob(null)(this)
            ResumeJob(fragment, null)(this)
        }
    }
}
