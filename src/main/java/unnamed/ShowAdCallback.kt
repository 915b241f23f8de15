package unnamed

import android.app.Activity
import android.app.Dialog

/**
 * The end of MainActivity's reward ad: a watched ad closes [dialog] and runs [onSuccess]; an ad that
 * could not be shown runs [onFail].
 */
class ShowAdCallback(
    private val dialog: Dialog?,
    private val activity: Activity,
    private val onSuccess: () -> Unit,
    private val onFail: (() -> Unit)?,
) {
    fun onResult(rewarded: Boolean) {
        if (!rewarded) {
            onFail?.invoke()
            return
        }
        if (!activity.isFinishing) dialog?.dismiss()
        onSuccess()
    }
}
