/*
 * Click handler that dismisses the given CustomDialog, whichever view was clicked.
 */
package unnamed

import android.view.View
import com.jallenia.videoduoduo.weight.CustomDialog

class DismissClickAction(
    private val action: CustomDialog,
) : (View) -> Unit {

    override fun invoke(view: View) {
        action.dismiss()
    }
}
