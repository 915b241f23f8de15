/*
 * Click handler that dismisses the dialog first, then passes button code 2 and the dialog to the
 * callback.
 */
package unnamed

import android.app.Dialog
import android.view.View
import com.jallenia.videoduoduo.weight.CustomDialog

class DialogButtonListener(
    val dialog: CustomDialog,
    val onClick: (Int, Dialog) -> Unit
) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
        onClick(2, dialog)
    }
}
