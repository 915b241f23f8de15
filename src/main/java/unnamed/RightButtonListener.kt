package unnamed

import android.app.Dialog

/** CommonDialog's right button: it closes the dialog as the left one does. */
class RightButtonListener(dialog: Dialog) : LeftButtonListener(dialog)
