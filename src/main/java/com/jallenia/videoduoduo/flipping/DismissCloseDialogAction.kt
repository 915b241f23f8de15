package com.jallenia.videoduoduo.flipping

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.AppDispatchers
import unnamed.receiveDoublePoint

class DismissCloseDialogAction(private val fragment: FlipRedPacketFragment) : () -> Unit {
    /**
     * Reward of the close dialog's interstitial: the dialog is dismissed, then
     * the doubled points are received on IO.
     */
    override fun invoke() { // 关闭弹窗
        fragment.closeDialogLazy.value.dialog?.dismiss()
        fragment.lifecycleScope.launch(AppDispatchers.ioDispatcher) { receiveDoublePoint(fragment) }
    }
}
