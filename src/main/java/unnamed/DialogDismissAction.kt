/*
 * Handles the click that ends the countdown dialog. It stops job and timer first, then takes one
 * of two paths. On success it reveals the container and icon and hands the still-open dialog to
 * onDismiss. Otherwise it closes the dialog and runs onCancel.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import java.util.Timer

class DialogDismissAction(
    private val job: CountDownTimerTask,
    private val timer: Timer,
    activity: Activity,
    private val isSuccess: Boolean,
    private val container: FrameLayout,
    private val messageText: TextView,
    private val iconView: ImageView,
    private val onDismiss: (Dialog) -> Unit,
    private val dialog: Dialog,
    private val onCancel: () -> Unit
) : (View) -> Unit {
    override fun invoke(you: View) {
        // Cancelling before branching stops further ticks in both outcomes.
        job.cancel()
        timer.cancel()

        if (isSuccess){
            container.visibility = View.VISIBLE
            container.isClickable = true
            messageText.visibility = View.GONE
            iconView.visibility = View.VISIBLE

            onDismiss.invoke(dialog)
        } else {
            //直接关闭弹窗
            dialog.dismiss()
            onCancel.invoke()
        }
    }
}
