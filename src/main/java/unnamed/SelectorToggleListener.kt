package unnamed

import android.view.View

/** Ticks or unticks the agreement box it is set on. */
object SelectorToggleListener {
    val listener = View.OnClickListener { view -> view.isSelected = !view.isSelected }
}
