package com.jallenia.videoduoduo.flipping

import kotlinx.coroutines.launch
import unnamed.AppDispatchers
import unnamed.CloseDialogRewardJob

class DismissCloseDialogAction(private val fragment: FlipRedPacketFragment) : () -> Unit {
    /**
     * Reward of the close dialog's interstitial: the dialog is dismissed, then
     * CloseDialogRewardJob runs on IO.
     */
    override fun invoke() { // 关闭弹窗
        fragment.closeDialogLazy.value.mDialog.dismiss()
        fragment.launch(AppDispatchers.ioDispatcher, block = CloseDialogRewardJob(fragment, null))
    }
}
