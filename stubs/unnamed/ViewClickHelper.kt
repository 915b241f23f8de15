// Stand-in for the click-tracking hook an analytics SDK injects into click handlers (not in this
// checkout): it receives the clicked view and reports it nowhere.
package unnamed

import android.view.View

object ViewClickHelper {
    fun onViewClicked(v: View) {}
}
