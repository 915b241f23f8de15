/*
 * Click handler that only dismisses the given dialog; the clicked view is ignored.
 */
package unnamed

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Lambda

class DismissDialogClick(val dialog: Dialog) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
