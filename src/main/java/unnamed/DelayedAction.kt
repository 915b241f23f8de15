package unnamed

import android.view.View

/** Shows [view] when run; the sign dialog posts it to reveal its close button. */
class DelayedAction(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        view.visibility = View.VISIBLE
    }
}
