/*
 * Closes the dialog, then asks the medal view model to request double points with the data's
 * doublePointSecret; a MedalDoubleCallback on the activity handles the reply.
 */
package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MedalActivity
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.MedalViewModel

class MedalDoubleAction(
    private val dialog: Dialog,
    private val action: MedalActivity,
    private val data: ReceiveGoldData,
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        val signType = MedalActivity.DEFAULT_SIGN_TYPE
        MedalViewModel.requestDoublePoint(
            action.viewModel,
            data.doublePointSecret,
            MedalDoubleCallback(action)
        )
    }
}
