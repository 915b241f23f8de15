package com.jallenia.videoduoduo.flipping

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.AppDispatchers
import unnamed.ResumeJob
import unnamed.RewardCompletedJob

/**
 * Reward of the video button. RewardCompletedJob runs on IO, and the flip state is reloaded
 * alongside it.
 */
class ReloadFlipAction(private val fragment: FlipRedPacketFragment) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch(AppDispatchers.ioDispatcher, block = RewardCompletedJob(null))
        fragment.lifecycleScope.launch(block = ResumeJob(fragment, null))
    }
}
