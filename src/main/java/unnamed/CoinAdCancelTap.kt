/*
 * Click handler that stops the timer task first, then closes the coin ad dialog; the clicked view
 * is unused.
 */
package unnamed

import android.view.View
import com.jallenia.videoduoduo.dialog.CoinAdBottomDialog
import kotlin.jvm.internal.Lambda

/**
 * 点击后取消任务，并关闭弹窗
 */
class CoinAdCancelTap(val cancelable: ActivityTimerTask, val dialog: CoinAdBottomDialog) : Lambda<Unit>(1), (View) -> Unit {


    override fun invoke(it: View) {

        cancelable.cancel()
        dialog.dismiss()
    }
}
