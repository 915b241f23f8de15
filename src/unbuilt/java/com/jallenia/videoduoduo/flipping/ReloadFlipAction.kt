package com.jallenia.videoduoduo.flipping

import kotlinx.coroutines.launch
import unnamed.AppDispatchers
import unnamed.RewardCompletedJob

/**
 * Reward of the video button. RewardCompletedJob runs on IO, and RewardVideoJob is launched
 * alongside it.
 */
class ReloadFlipAction(private val fragment: FlipRedPacketFragment) : () -> Unit {
    override fun invoke() {
        fragment.launch(AppDispatchers.ioDispatcher, block = RewardCompletedJob(null))
        fragment.launch(block = RewardVideoJob(fragment, null))
    }
}
