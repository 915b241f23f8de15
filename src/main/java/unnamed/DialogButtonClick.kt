/*
 * Click handler that dismisses the dialog first and then calls the callback with code 1 and that
 * same dialog.
 */
package unnamed

import android.app.Dialog
import android.view.View
import com.jallenia.videoduoduo.weight.CustomDialog
import kotlin.jvm.internal.Lambda

class DialogButtonClick(@JvmField val dialog: CustomDialog, @JvmField val callback: (Int, Dialog) -> Unit) :
    Lambda<Unit>(1),
    (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
        callback(1, dialog)
    }
}
