package unnamed

import android.content.DialogInterface
import android.view.View

/** Stops the button's breathing animation when its dialog goes away. */
class ButtonDismissListener(private val button: View) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) = button.clearAnimation()
}
