package unnamed

import android.content.res.Resources
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Shows and hides the screens' views (floating packages, login-only rows, guides).
 */
object FloatViewHelper {
    @JvmStatic
    fun show(view: View) { view.visibility = View.VISIBLE }

    @JvmStatic
    fun hide(view: View) { view.visibility = View.GONE }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = if (visible) show(view) else hide(view)

    @JvmStatic
    fun showView(view: View) = show(view)

    @JvmStatic
    fun hideView(view: View) = hide(view)

    /** Hides a row that is shown later, once the account is bound. */
    @JvmStatic
    fun addView(view: View) = hide(view)

    @JvmStatic
    fun updateProgressView(view: View) = show(view)

    @JvmStatic
    fun visible(view: View) = show(view)

    @JvmStatic
    fun gone(view: View) = hide(view)

    @JvmStatic
    fun visibleOrGone(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun playAnimation(view: LottieAnimationView) {
        show(view)
        view.playAnimation()
    }
}

typealias ViewUtil = FloatViewHelper
typealias ViewVisibility = FloatViewHelper
typealias ViewHelper = FloatViewHelper

fun View.visible() = FloatViewHelper.show(this)

fun View.gone() = FloatViewHelper.hide(this)

/** [dp] density-independent pixels in screen pixels. */
fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Int.dp: Int get() = dp2px(this)

/** A point amount as the whole number shown, kept to at most [digits] digits. */
fun Number.toScaledPoint(digits: Int): Int {
    val max = BigDecimal.TEN.pow(digits).subtract(BigDecimal.ONE)
    return BigDecimal(toString()).setScale(0, RoundingMode.HALF_UP).min(max).toInt()
}

fun formatPoint(point: Number, digits: Int): Int = point.toScaledPoint(digits)
