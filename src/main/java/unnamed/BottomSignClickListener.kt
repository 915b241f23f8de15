package unnamed

import android.app.Dialog
import android.view.View

/** "普通签到": the sign-in is already counted, so the dialog closes and the caller goes on, as its close button does. */
class BottomSignClickListener(onClose: (() -> Unit)?, dialog: Dialog, kind: Int) :
    View.OnClickListener by SignCloseListener(onClose, dialog, kind)
