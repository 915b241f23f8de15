package unnamed

import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * The ad badge on a reward button: a drawable at the text's start, or none.
 */
object DeviceIdUtils {
    fun setLeftDrawable(view: TextView, resId: Int) {
        val drawable = ContextCompat.getDrawable(view.context, resId)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        view.setCompoundDrawables(drawable, null, null, null)
    }

    fun applyAdIcon(view: TextView, resId: Int) = setLeftDrawable(view, resId)

    fun clearDrawables(view: TextView) = view.setCompoundDrawables(null, null, null, null)
}
