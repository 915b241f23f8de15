/*
 * Dialog callback that takes no action on the dialog it receives.
 */
package unnamed

import android.app.Dialog

internal object DialogIgnoreAction : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // ignore
    }
}
