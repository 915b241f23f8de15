package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import com.bnnshortvideo.flash.R

object SpanColors {
    /** The "元" after a red-packet amount, in the app's red. */
    fun unitColor(context: Context): Int = ContextCompat.getColor(context, R.color.color_FF4B3C)
}
