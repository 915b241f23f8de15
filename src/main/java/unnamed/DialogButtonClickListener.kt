/*
 * Acts as a click handler that dismisses the dialog before calling the listener with the code 1
 * and that dialog.
 */
package unnamed

import android.app.Dialog
import android.view.View

import com.jallenia.videoduoduo.weight.CustomDialog

class DialogButtonClickListener(
    private val dialog: CustomDialog,
    private val listener: Function2<Int, Dialog, Unit>
) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.dismiss()
        listener(1, dialog)
    }
}
