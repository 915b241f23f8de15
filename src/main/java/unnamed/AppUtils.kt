package unnamed

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.util.Log

/**
 * The app's log helpers and the loading dialog that screens share.
 */
object AppUtils {
    private const val TAG = "videoduoduo"

    var loadingDialog: Dialog? = null

    fun log(msg: String) {
        Log.i(TAG, msg)
    }

    fun logDebug(msg: String) {
        Log.d(TAG, msg)
    }

    fun logError(msg: String) {
        Log.e(TAG, msg)
    }

    fun logLifecycle(msg: String) {
        Log.i("$TAG-lifecycle", msg)
    }

    fun logWithTag(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    /** Shows a modal wait dialog with [msg] in place of any earlier one; kept in [loadingDialog]. */
    @Suppress("DEPRECATION")
    fun showLoading(context: Context, msg: String) {
        loadingDialog?.dismiss()
        loadingDialog = ProgressDialog(context).apply {
            setMessage(msg)
            setCancelable(false)
            show()
        }
    }
}
