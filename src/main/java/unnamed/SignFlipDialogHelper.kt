/*
 * Builds a non-cancelable bottom dialog for a sign-in flip reward when the helper is constructed:
 * dialog_sign_flip is inflated into the dialog's container, its views are cached in fields, and
 * flipType decides which sign layout and labels show. A Timer then runs a countdown task every
 * second, starting from 4, and each clickable view gets a click handler with a 2000 ms delay
 * setting. The init block stores the finished dialog in dialog without showing it.
 */
package unnamed

import android.animation.AnimatorSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.bnnshortvideo.flash.R
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.dialog.CoinAdBottomDialog
import java.util.Timer

class SignFlipDialogHelper(
    val mContext: AdBaseActivity<*, *>,
    @JvmField var flipType: Int
) {
    var onDismissCallback: (() -> Unit)? = null
    /**
     * Built on first access only; the init block never touches it.
     */
    val animatorSetLazy by lazy { AnimatorSet() }

    var adView: ViewGroup? = null
    @JvmField var closeIv: ImageView? = null
    var goldBalanceTv: TextView? = null
    @JvmField var commonSignLayout: FrameLayout? = null
    var topSignLayout: FrameLayout? = null
    var confirmTv: TextView? = null
    var totalLayout: LinearLayout? = null
    var allTv: TextView? = null
    var coinTv: TextView? = null
    var addNumTv: TextView? = null
    @JvmField var playTxt: TextView? = null
    @JvmField var happyTv: TextView? = null
    var countdownTv: TextView? = null

    var dialog: CoinAdBottomDialog? = null

    init {
        val dialog = CoinAdBottomDialog(mContext, R.style.CommonCloseDialogTheme)
        // Inflated against llUiContainer without attaching and then added explicitly; if
        // llUiContainer is null, the view is inflated but never added.
        val dialogView = LayoutInflater.from(dialog.context)
            .inflate(R.layout.dialog_sign_flip, dialog.llUiContainer, false)
        dialog.llUiContainer?.addView(dialogView)

        // Views are looked up from the dialog's content root, unwrapped when it holds a single child
        var contentView: View? = dialog.findViewById(android.R.id.content)
        // When the content root wraps exactly one child, lookups start from that child; with zero
        // or several children, or a root that is not a ViewGroup, they start from the root itself.
        if (contentView is ViewGroup && contentView.childCount == 1) {
            contentView = contentView.getChildAt(0)
        }

        //必看广告
        adView = contentView?.findViewById(R.id.must_ad_view)
        val mustBottomIv = contentView?.findViewById<ImageFilterView>(R.id.must_bottom_iv)
        val mustCenterIv = contentView?.findViewById<ImageView>(R.id.must_center_iv)
        closeIv = contentView?.findViewById(R.id.must_close_iv)//关闭
        goldBalanceTv = contentView?.findViewById(R.id.must_gold_balance)//余额
        commonSignLayout = contentView?.findViewById<FrameLayout>(R.id.must_common_sign)//普通的签到
        topSignLayout = contentView?.findViewById<FrameLayout>(R.id.must_top_sign)
        confirmTv = contentView?.findViewById(R.id.must_widfirm)//确定按钮

        totalLayout = contentView?.findViewById(R.id.must_total_ll)
        allTv = contentView?.findViewById(R.id.must_all_tv)
        coinTv = contentView?.findViewById(R.id.must_coin_tv)
        addNumTv = contentView?.findViewById(R.id.must_addnum_tv)
        playTxt = contentView?.findViewById(R.id.must_play_txt)
        happyTv = contentView?.findViewById(R.id.must_happy_tv)
        countdownTv = contentView?.findViewById(R.id.tv_countdownNum)

        // Hidden for every flipType; none of the branches below makes it visible.
        closeIv?.visibility = View.GONE

        //设置顶部标签样式
        topSignLayout?.setBackgroundResource(R.drawable.shape_66_fff_12)
        playTxt?.run {
            setTextColor("#666666".toColor())
            setCompoundDrawables(null, null, null, null)
        }
        //倒计时
        val signCountDownTimerTask = CallbackHolder()
        signCountDownTimerTask.countdown = 4
        val timer = Timer()
        val signTimerTask = ActivityTimerTask(this@SignFlipDialogHelper, signCountDownTimerTask, timer)

        // flipType 1 shows the top sign layout labelled 奖励翻倍; 2 shows only the common sign layout;
        // any other value, such as 0, shows the top layout with balance and add-number views and
        // the label 去获取.
        when (flipType) {
            1 -> {
                commonSignLayout?.visibility = View.GONE
                topSignLayout?.visibility = View.VISIBLE
                playTxt?.text = "奖励翻倍"
            }

            2 -> {
                commonSignLayout?.visibility = View.VISIBLE
                topSignLayout?.visibility = View.GONE
            }

            else -> {
                goldBalanceTv?.visibility = View.VISIBLE
                commonSignLayout?.visibility = View.GONE
                topSignLayout?.visibility = View.VISIBLE
                totalLayout?.visibility = View.GONE
                coinTv?.visibility = View.GONE
                addNumTv?.visibility = View.VISIBLE
                playTxt?.text = "去获取"
            }
        }
        timer.schedule(signTimerTask, 0L, 1000L)
        //监听
        closeIv?.clickWithDelay(timeMillis = 2000L,task = DismissCoinAdOnClick(signTimerTask, dialog)::invoke) //关闭
        commonSignLayout?.clickWithDelay(timeMillis = 2000L,task = CoinAdCancelClick(signTimerTask, dialog))
        confirmTv?.clickWithDelay(timeMillis = 2000L,task = CoinAdCancelTap(signTimerTask, dialog)) //确定

        // The close, common-sign and confirm handlers get the timer task and the dialog; the
        // top-sign handler gets only this helper.
        topSignLayout?.clickWithDelay(timeMillis =2000L, task = CoinAdSignClick(this@SignFlipDialogHelper))
        dialog.setCancelable(false)
        // The field is assigned last, so it stays null if any step above throws.
        this.dialog = dialog
    }
}
