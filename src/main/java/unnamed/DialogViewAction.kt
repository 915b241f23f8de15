/*
 * View click handler that runs onClick on the stored dialog.
 */
package unnamed

import android.app.Dialog
import android.view.View

class DialogViewAction(val onClick: Dialog.() -> Unit, val dialog: Dialog) : (View) -> Unit {
    override fun invoke(it: View) {
        onClick(dialog)
    }
}
