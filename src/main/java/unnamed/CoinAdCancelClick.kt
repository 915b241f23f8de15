/*
 * Click handler that cancels the timer task and then dismisses the coin ad dialog.
 */
package unnamed

import android.view.View
import com.jallenia.videoduoduo.dialog.CoinAdBottomDialog
import kotlin.jvm.internal.Lambda

/**
 * 关闭，并取消任务
 */
class CoinAdCancelClick(val cancelable: ActivityTimerTask, val dialog: CoinAdBottomDialog) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(it: View) {

        // The task is cancelled before the dialog closes.
        cancelable.cancel()
        dialog.dismiss()
    }
}
