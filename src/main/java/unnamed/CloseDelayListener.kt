package unnamed

import android.app.Dialog
import android.view.View
import java.util.Timer
import java.util.TimerTask

/** The reward dialog's close button: stops its countdown, closes it and tells the caller. */
class CloseDelayListener(
    private val task: TimerTask,
    private val timer: Timer,
    private val dialog: Dialog,
    private val onCancel: () -> Unit
) : (View) -> Unit {
    override fun invoke(v: View) {
        task.cancel()
        timer.cancel()
        dialog.dismiss()
        onCancel()
    }
}
