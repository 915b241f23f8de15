/*
 * Callback that takes the result of claiming one medal's gold. It sets that medal's receive status
 * to 1, redraws its list row, and then shows the gold dialog.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import com.jallenia.videoduoduo.bean.MedalBean
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.wallet.adpater.MedalAdapter
import unnamed.DialogManager
import unnamed.MedalAdAction
import unnamed.NoOpActionH

class MedalReceiveAction(val medal: MedalBean,
                          val adapter: MedalAdapter,
                          val position: Int,
                          val activity: MedalActivity) : Function1<ReceiveGoldData, Unit> {
    override fun invoke(data: ReceiveGoldData) {
        medal.receiveStatus = 1
        // Only the row at position is redrawn, so position must still point to this medal in the
        // adapter.
        adapter.notifyItemChanged(position)
        DialogManager.shared.showGetGoldDialog(
            activity, data, MedalAdAction(activity, data), NoOpActionH
        )
    }
}
