/*
 * Confirm handler for a withdraw dialog: it closes the dialog, runs the caller's callback, then
 * asks the view model to claim double points with data's secret, sending the result to
 * ReceiveGoldCallback.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.app.Dialog

import com.jallenia.videoduoduo.bean.ReceiveGoldData

import unnamed.ReceiveDoublePointSuspendLambda
import unnamed.receiveDoublePointCoroutine

class WithdrawConfirmAction(
    val dialog: Dialog,
    val onConfirm: () -> kotlin.Unit,
    val activity: WithdrawActivity,
    val data: ReceiveGoldData
) : () -> kotlin.Unit {
    override fun invoke() {
        // Dismisses before onConfirm and before the request is launched.
        dialog.dismiss()
        onConfirm()
        activity.mViewModel.launch(
            { receiveDoublePointCoroutine(data.doublePointSecret) },
            ReceiveDoublePointSuspendLambda(0, ReceiveGoldCallback(activity), null)
        )
    }

}
