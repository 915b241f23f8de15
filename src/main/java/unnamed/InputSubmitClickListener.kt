package unnamed

import android.app.Dialog
import android.view.View
import android.widget.TextView

/** The submit button of an input dialog: empty input runs [onEmpty], any other goes to [onSubmit] with the dialog. */
class InputSubmitClickListener(
    private val input: TextView,
    private val onSubmit: (Dialog, String) -> Unit,
    private val dialog: Dialog,
    private val onEmpty: () -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val text = input.text.toString().trim()
        if (text.isEmpty()) onEmpty() else onSubmit(dialog, text)
    }
}
