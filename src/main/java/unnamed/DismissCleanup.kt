package unnamed

import android.content.DialogInterface
import java.util.Timer
import java.util.TimerTask

/** Stops a dialog's countdown when the dialog goes away. */
class DismissCleanup(private val task: TimerTask, private val timer: Timer) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        task.cancel()
        timer.cancel()
    }
}
