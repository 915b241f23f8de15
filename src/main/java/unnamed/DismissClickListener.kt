/*
 * Click callback for a CustomDialog: runs onConfirm first, then dismisses the dialog, so a
 * throwing onConfirm leaves it open.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.Lambda

import com.jallenia.videoduoduo.weight.CustomDialog

class DismissClickListener(
    @JvmField val onConfirm: () -> Unit,
    @JvmField val dialog: CustomDialog
) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(view: View) {
        onConfirm()
        dialog.dismiss()
    }
}
