/*
 * Claim action for the reward center: it closes the dialog if one was given, then starts a request
 * through the activity's wallet view model and routes the result to handlers built from the
 * callbacks.
 */
package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.ui.tab.wallet.ui.RewardCenterActivity
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WalletViewModel
import kotlin.jvm.internal.Lambda

class RewardClaimAction(
    val dialog: Dialog?,
    val activity: RewardCenterActivity,
    val onSuccess: Function0<Unit>,
    val onFailure: Function0<Unit>
) : Lambda<Unit>(0), () -> Unit {

    public override operator fun invoke() {

        // A null dialog is allowed; the request still starts.
        dialog?.dismiss()
        val model: WalletViewModel = activity.viewModel
        val successHandler = RewardClaimSuccessHandler(onSuccess, activity, onFailure)
        val errorHandler = onFailure
        // onFailure is passed both into RewardClaimSuccessHandler and directly as the error
        // handler.
        model.launch({ ReceiveDoubleSignPointSuspend()() }, { ReceiveDoubleSignPointSuspend2(successHandler, errorHandler)(it) })
    }
}
