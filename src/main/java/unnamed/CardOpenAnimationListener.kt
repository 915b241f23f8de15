package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView

/**
 * The opened red packet: the envelope animation plays with the amount below it; the close button
 * appears two seconds later.
 */
class CardOpenAnimationListener(
    private val dialog: Dialog,
    private val animation: LottieAnimationView,
    private val amount: LinearLayout,
    private val close: ImageView
) : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) {
        animation.playAnimation()
        amount.visibility = View.VISIBLE
        close.postDelayed({ close.visibility = View.VISIBLE }, 2000L)
    }
}
