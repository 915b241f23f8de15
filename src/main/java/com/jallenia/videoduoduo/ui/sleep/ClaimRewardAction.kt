/*
 * Running the action makes the fragment's view model launch signSleep and pass the outcome to
 * ClaimRewardSuccessHandler, built around that same view model.
 */
package com.jallenia.videoduoduo.ui.sleep

import unnamed.ClaimRewardSuccessHandler
import unnamed.signSleep

class ClaimRewardAction(val fragment: SleepToEarnMoneyFragment): () -> Unit {
    override fun invoke() {
        val viewModel = fragment.sleepViewModel
        viewModel.launch(
            request = ::signSleep,
            onSuccess = ClaimRewardSuccessHandler(viewModel)
        )
    }
}
