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
     * The dialog is dismissed first. The reward is then reported, and the flip state reloaded
     * after it, so the draw it adds shows.
     */
    override fun invoke() {
        // 关闭弹窗
        fragment.resultDialogLazy.value.dialog?.dismiss()
        fragment.lifecycleScope.launch(AppDispatchers.ioDispatcher) {
            RewardCompletedJob(null)(this)
            ResumeJob(fragment, null)(this)
        }
    }
}
