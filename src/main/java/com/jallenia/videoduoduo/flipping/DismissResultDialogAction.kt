package com.jallenia.videoduoduo.flipping

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.AppDispatchers
import unnamed.ResumeJob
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
        fragment.resultDialogLazy.value.dialog?.dismiss()
        fragment.lifecycleScope.launch(AppDispatchers.ioDispatcher, block = RewardCompletedJob(null))
        fragment.lifecycleScope.launch(block = ResumeJob(fragment, null))
    }
}
