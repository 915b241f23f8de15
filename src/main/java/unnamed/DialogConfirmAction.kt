/*
 * Click handler that runs the callback first, then dismisses the dialog, so the callback sees it
 * still showing.
 */
package unnamed

import android.view.View
import com.jallenia.videoduoduo.weight.CustomDialog

/** 点击后先执行回调，再关闭对话框。 */
class DialogConfirmAction(
    private val callback: () -> Unit,
    private val dialog: CustomDialog,
) : (View) -> Unit {
    override fun invoke(v: View) {
        callback()
        dialog.dismiss()
    }
}
