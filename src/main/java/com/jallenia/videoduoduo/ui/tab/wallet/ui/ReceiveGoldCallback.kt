/*
 * Adapts a ReceiveGoldData result into a call that shows the withdraw screen's reward dialog, with
 * an empty follow-up action.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import com.jallenia.videoduoduo.bean.ReceiveGoldData

/**
 * 领取金币
 */
internal class ReceiveGoldCallback(private val it: WithdrawActivity) :
    Function1<ReceiveGoldData, Unit> {
    override fun invoke(receiveGoldData: ReceiveGoldData) {
        it.showRewardDialog(receiveGoldData) {

        }
    }
}
