/*
 * Click handler that cancels the given timer task and then dismisses the coin ad bottom dialog.
 */
package unnamed

import android.view.View
import com.jallenia.videoduoduo.dialog.CoinAdBottomDialog

class DismissCoinAdOnClick(
    private val job: ActivityTimerTask,
    private val dialog: CoinAdBottomDialog
) : UnaryFunction<View, Unit> {

    override fun invoke(view: View) {
        job.cancel()
        dialog.dismiss()
    }
}
