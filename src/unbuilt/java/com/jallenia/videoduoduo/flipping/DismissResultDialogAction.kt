package com.jallenia.videoduoduo.flipping

import kotlinx.coroutines.launch
import unnamed.AppDispatchers
import unnamed.RewardCompletedJob

/**
 * 获取红包 回调
 */
class DismissResultDialogAction(private val fragment: FlipRedPacketFragment) : () -> Unit {
    /**
     * The dialog is dismissed first. Both jobs are then launched without waiting on each other.
     */
    override fun invoke() {
        // 关闭弹窗
        fragment.resultDialogLazy.value.mDialog.dismiss()
        fragment.launch(AppDispatchers.ioDispatcher, block = RewardCompletedJob(null))
        fragment.launch(block = ResultDialogRewardJob(fragment, null))
    }
}
