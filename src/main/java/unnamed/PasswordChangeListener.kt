package unnamed

import android.app.Dialog
import com.maning.pswedittextlibrary.MNPasswordEditText

/**
 * The teen-mode password box (kind 0 turns the mode on, 1 off): a complete entry must equal the
 * stored password; then the dialog closes and the caller goes on.
 */
class PasswordChangeListener(
    private val password: String,
    private val callback: (() -> Unit)?,
    private val dialog: Dialog,
    private val kind: Int
) : MNPasswordEditText.OnTextChangeListener {
    override fun onTextChange(text: String, complete: Boolean) {
        if (!complete) return
        if (text == password) {
            dialog.dismiss()
            callback?.invoke()
        } else {
            ToastHelper.showToast("密码输入错误")
        }
    }
}
