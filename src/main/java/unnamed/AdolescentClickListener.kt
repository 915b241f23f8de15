package unnamed

import android.app.Dialog
import android.view.View

/** The teen-mode password card takes taps itself, so they reach nothing behind it. */
class AdolescentClickListener(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {}
}
