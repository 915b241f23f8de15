package unnamed

import android.content.DialogInterface

/** A dismiss listener that does nothing. */
object NoOpDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {}
}
