package unnamed

import android.app.Activity
import android.view.View

/** The back arrow of a title bar: closes [activity]. */
class BackClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
