package com.jallenia.videoduoduo.ui.sleep

import unnamed.ClaimRewardBlock
import unnamed.ClaimRewardSuccessHandler

/**
 * Runs the claim on the fragment's ViewModel; the success handler receives that same ViewModel.
 */
class ClaimRewardAction(val fragment: SleepToEarnMoneyFragment): () -> Unit {
    override fun invoke() {
        val viewModel = fragment.sleepViewModel
        viewModel.launch(
            request = ClaimRewardBlock(),
            onSuccess = ClaimRewardSuccessHandler(viewModel)
        )
    }
}
