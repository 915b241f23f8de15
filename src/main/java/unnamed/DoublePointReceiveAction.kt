/*
 * Dismisses the dialog, then passes a double-point receive request for the item's
 * doublePointSecret to the fragment's view model, along with a handler built around
 * ReceiveGoldAction2.
 */
package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.homepage.ShortVideoFragment

class DoublePointReceiveAction(private val dialog: Dialog,
                               private val fragment: ShortVideoFragment, private val data: ReceiveGoldData
) : Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
        val receiveAction: ReceiveGoldAction2 = ReceiveGoldAction2(fragment)
        fragment.mViewModel.launch({ receiveDoublePointCoroutine(data.doublePointSecret!!) }, ReceiveDoublePointSuspendLambda(0, receiveAction, null))
    }
}
