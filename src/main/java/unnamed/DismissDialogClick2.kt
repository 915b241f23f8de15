/*
 * Click handler that only dismisses the held dialog; the clicked view is ignored.
 */
package unnamed

import android.view.View
import com.jallenia.videoduoduo.weight.CustomDialog
import kotlin.jvm.internal.Lambda

class DismissDialogClick2(@JvmField val dialog: CustomDialog) :
    Lambda<Unit>(1),
    (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
