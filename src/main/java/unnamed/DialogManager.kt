/*
 * Builds and shows the app's modal dialogs from inflated layouts. These are gold and sign-in
 * reward pop-ups with a countdown, an embedded ad and a balance line, adolescent-mode password
 * prompts, a contact dialog, a confirm dialog and a reward pop-up. Each show method creates a
 * fresh dialog and wires listener objects that capture the dialog and the caller's callbacks. It
 * then sets the content view and shows the dialog; every method but showRewardDialog returns that
 * dialog. Countdowns tick once a second on a java.util.Timer, and the nested CountdownTimerTask
 * posts each tick to the activity's UI thread.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.allen.library.shape.ShapeTextView
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.bean.TaskCenterData
import com.jallenia.videoduoduo.weight.CustomDialog
import com.maning.pswedittextlibrary.MNPasswordEditText
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

object DialogManager {
    /** The one instance, as the screens name it. */
    val shared: DialogManager get() = this

    /**
     * Shows the gold-received pop-up: the balance, the received amount, how far the points are
     * from the withdraw threshold, an ad, and either a double-reward button that hands the dialog
     * to ta or a normal button which, like the close icon, is wired to onClose.
     */
    fun showGetGoldDialog(
        activity: AdBaseActivity<*, *>,
        data: ReceiveGoldData,
        ta: ((dialog: Dialog) -> Unit)?,
        onClose: () -> Unit
    ): Dialog {
        // When the config is not active, a bare CustomDialog is returned without content and
        // without show(), so callers still get a non-null Dialog.
        if (!AppConfigHolder.config.isActive()) {
            return CustomDialog(activity)
        }
        val dialog = CustomDialog(activity)
        val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_getgold, null)
        val flStartDouble = inflate.findViewById<FrameLayout>(R.id.fl_start_double)
        val stvX2 = inflate.findViewById<ShapeTextView>(R.id.stvX2)
        val clNormalButton = inflate.findViewById<ConstraintLayout>(R.id.cl_normal_button)
        val tvHappy = inflate.findViewById<TextView>(R.id.tv_happy)
        val ivClose = inflate.findViewById<ImageView>(R.id.iv_close)
        val tvGetGold = inflate.findViewById<TextView>(R.id.tv_get_gold)
        val tvWithdrawMoney = inflate.findViewById<TextView>(R.id.tv_withdraw_money)
        val tvHaicha = inflate.findViewById<TextView>(R.id.tv_haicha)
        // This id comes from the ad module's R class, not the app's.
        val tvUnit = inflate.findViewById<TextView>(com.jallenia.ad.R.id.tv_unit)
        val tvWithdrawDes = inflate.findViewById<TextView>(R.id.tv_withdraw_des)
        val tvGoWithdraw = inflate.findViewById<TextView>(R.id.tvGoWithdraw)
        val tvMyGold = inflate.findViewById<TextView>(R.id.tv_gold_balance)
        val tvCountDownTime = inflate.findViewById<TextView>(R.id.tv_countdownNum)
        val ivCenter = inflate.findViewById<ImageView>(R.id.iv_center)
        // Account types 1 and 8 start with the double button hidden; the accessDoublePoint branch
        // further down sets the final state, and for type 1 it can show the button again.
        if (data.getAccountType() == 1 || data.getAccountType() == 8) {
            flStartDouble.visibility = View.GONE
            stvX2.visibility = View.GONE
        }
        // While the config reports loading, the double button's text loses all its compound
        // drawables.
        if (AppConfigHolder.config.isLoading()) {
            inflate.findViewById<TextView>(R.id.tv_double_text)
                .setCompoundDrawables(null, null, null, null)
        }
        tvMyGold.text = "金币余额" + data.getPoint() + "≈" + data.getMoney() + "元"
        // The normal button starts disabled; it and the close icon are both handed to the
        // countdown task below.
        clNormalButton.isEnabled = false

        AdDisplayer.showAd(activity, inflate.findViewById<FrameLayout>(R.id.ad_view))
        // differenceValue holds the user's current points, and differenceMoney holds the points
        // still missing to reach Strings.withdrawThreshold().
        val differenceValue = data.getPoint()
        val differenceMoney = Strings.withdrawThreshold() - differenceValue
        var differenceMoneyShouldWithdraw = "0"
        // Only a positive gap is converted: it is divided by 10000 and formatted to at most two
        // decimals with half-up rounding, so a gap of 17655 gives 1.7655 and then "1.77"; a gap of
        // zero or less keeps "0".
        if (differenceMoney > 0) {
            //保留小数点后两位，四舍五入
            val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT)).apply {
                roundingMode = RoundingMode.HALF_UP
            }
            differenceMoneyShouldWithdraw =
                df.format(differenceMoney.toDouble() / 10000f).toString()
        }
        // This branch is also taken when a small positive gap rounds to "0" (40 points gives 0.004
        // and so "0"); the threshold text and an underlined withdraw link then replace the amount,
        // its unit and its description.
        if (differenceMoneyShouldWithdraw.toFloat() <= 0f) {
            tvHaicha.text = span(CountdownSpanner(Strings.withdrawThreshold()))
            tvGoWithdraw.setOnClickListener(WithdrawClickListener(dialog, inflate, activity, 1))
            tvGoWithdraw.visibility = View.VISIBLE
            tvWithdrawMoney.visibility = View.GONE
            tvUnit.visibility = View.GONE
            tvWithdrawDes.visibility = View.GONE
            tvGoWithdraw.paint.isUnderlineText = true
        } else {
            // The string is round-tripped through Float, so "2" shows as "2.0" while "1.77" stays
            // "1.77".
            tvWithdrawMoney.text = differenceMoneyShouldWithdraw.toFloat().toString()
        }
        ivClose.setOnClickListener(DialogClickListener(dialog, onClose))
        clNormalButton.setOnClickListener(
            DialogClickListener(
                dialog,
                onClose
            )
        )
        // The double button uses the DialogClickListener overload that takes ta first; ta may be
        // null.
        flStartDouble.setOnClickListener(DialogClickListener(ta, dialog))
        dialog.setOnDismissListener(NoOpDismissListener)
        // The holder for this countdown is seeded through isAnimated, whereas the sign and reward
        // dialogs seed value.
        val t4 = CallbackHolder().apply {
            isAnimated = 4
        }
        val timer = Timer()
        val timerTask = CountdownTask(activity, t4, tvCountDownTime, tvHappy, clNormalButton, ivClose, timer)
        // The task runs at once and then every 1000 ms on the Timer's own background thread.
        timer.schedule(timerTask, 0, 1000)
        tvGetGold.text = data.getReceivePoint().toString()
        // When doubling is allowed, type 8 still hides the double button and any other type pulses
        // and shows it; the normal button is hidden in both cases, so a type-8 user is left with
        // only the close icon.
        if (data.getAccessDoublePoint() == 1) {
            if (data.getAccountType() == 8) {
                flStartDouble.visibility = View.GONE
                stvX2.visibility = View.GONE
            } else {
                ButtonAnimator.pulse(flStartDouble)
                flStartDouble.visibility = View.VISIBLE
                stvX2.visibility = View.VISIBLE
            }
            clNormalButton.visibility = View.GONE
        } else {
            flStartDouble.visibility = View.GONE
            stvX2.visibility = View.GONE
            clNormalButton.visibility = View.VISIBLE
        }
        dialog.setContentView(inflate)
        // With both flags off, back presses and outside touches do not close the dialog; only its
        // own buttons do.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Shows the sign-in pop-up: a styled sentence built from data1's continuous days and points,
     * the balance from data, an ad, and a pulsing top button that passes the dialog to ta, while
     * the bottom button and the close icon are both given zg.
     */
    fun showSignDialog(
        activity: AdBaseActivity<*, *>,
        data1: TaskCenterData,
        data: ReceiveGoldData,
        ta: ((dialog: Dialog) -> Unit)?,
        zg: (() -> Unit)?
    ): Dialog {
        if (!AppConfigHolder.config.isActive()) {
            return CustomDialog(activity)
        }
        val dialog = CustomDialog(activity)
        val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_sign, null)
        val flTopSign = inflate.findViewById<LinearLayout>(R.id.fl_top_sign)
        val flBottomSign = inflate.findViewById<LinearLayout>(R.id.fl_bottom_sign)
        val ivClose = inflate.findViewById<ImageView>(R.id.iv_close)
        val tvMyGold = inflate.findViewById<TextView>(R.id.tv_gold_balance)
        val tvCountDownTime = inflate.findViewById<TextView>(R.id.tv_countdownNum)
        val tvSign = inflate.findViewById<TextView>(R.id.tvSign)
        // The points and the days are copied into holders before the span builder reads them.
        val money = CallbackHolder().apply {
            value = data1.getPoint()
        }
        val days = CallbackHolder().apply {
            value = data1.getContinuityDays()
        }

        // The sentence is built from five pieces; only the points piece uses RedSpanStyler, and
        // every other piece uses SpanInitializer.
        tvSign.text = span {
            appendSpan("您已连续签到", SpanInitializer)
            appendSpan(days.value.toString(), SpanInitializer)
            appendSpan("天，获得", SpanInitializer)
            appendSpan(money.value.toString(), RedSpanStyler.instance::invoke)
            appendSpan("金币", SpanInitializer)
        }

        if (AppConfigHolder.config.isLoading()) {
            inflate.findViewById<TextView>(R.id.tv_action).setCompoundDrawables(null, null, null, null)
            inflate.findViewById<TextView>(R.id.tv_pt).setCompoundDrawables(null, null, null, null)
        }
        tvMyGold.text = "金币余额" + data.getPoint() + "≈" + data.getMoney() + "元"

        AdDisplayer.showAd(activity, inflate.findViewById<FrameLayout>(R.id.ad_view))
        ButtonAnimator.pulse(flTopSign)
        // After 4000 ms a DelayedAction is posted on the close icon's own handler, separate from
        // the Timer countdown.
        ivClose.postDelayed(DelayedAction(ivClose, 5), 4 * 1000L)
        ivClose.setOnClickListener(SignCloseListener(zg, dialog, 0))
        flTopSign.setOnClickListener(TopSignClickListener(ta, dialog, 2))
        flBottomSign.setOnClickListener(BottomSignClickListener(zg, dialog, 4))
        // This dialog's countdown starts at 4; the task also gets the close icon and the timer.
        val t4 = CallbackHolder().apply { value = 4 }
        val timer = Timer()
        val countDownTimerTask =
            CountdownTimerTask(activity, t4, tvCountDownTime, ivClose, timer)
        timer.schedule(countDownTimerTask, 0, 1000)
        // The dismiss listener receives both the countdown task and its timer.
        dialog.setOnDismissListener(DismissCleanup(countDownTimerTask, timer))
        dialog.setContentView(inflate)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Password prompt that turns adolescent mode on; showAdolescentCloseDialog differs only in its
     * layout and in passing mode 1 instead of 0 to its listeners.
     */
    fun showAdolescentOpenDialog(activity: Activity, callback: (() -> Unit)?): Dialog {
        val dialog = CustomDialog(activity)
        val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_adolescent_mode_open, null)

        val mnPasswordEditText = contentView.findViewById<MNPasswordEditText>(R.id.et)
        contentView.setOnClickListener(AdolescentClickListener(dialog, 0))
        // The stored password is read once, when the dialog is built; the cast throws
        // ClassCastException if a non-String value is stored under this key.
        val password = AppPreferences.get("switchAdolescentModePassWord", "") as String
        mnPasswordEditText.setOnTextChangeListener(PasswordChangeListener(password, callback, dialog, 0))
        dialog.setContentView(contentView)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    fun showAdolescentCloseDialog(activity: Activity, callback: (() -> Unit)?): Dialog {
        val dialog = CustomDialog(activity)
        val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_adolescent_mode_close, null)
        val mnPasswordEditText = contentView.findViewById<MNPasswordEditText>(R.id.et)
        contentView.setOnClickListener(AdolescentClickListener(dialog, 1))
        val password = AppPreferences.get("switchAdolescentModePassWord", "") as String
        mnPasswordEditText.setOnTextChangeListener(PasswordChangeListener(password, callback, dialog, 1))
        dialog.setContentView(contentView)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Contact pop-up: the close icon and a tap on the root view both use DismissListener, with
     * different tags, and the commit button's listener gets the same number string that the text
     * shows.
     */
    fun showContactServiceDialog(activity: Activity): Dialog {
        val dialog = CustomDialog(activity)
        val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_contact_service, null)
        val btnCommit = inflate.findViewById<View>(R.id.bt_commit)
        val ivClose = inflate.findViewById<View>(R.id.iv_close)
        val tvQQText = inflate.findViewById<TextView>(R.id.tv_qq)
        tvQQText.text = "官方客服QQ：100000000"
        ivClose.setOnClickListener(DismissListener(dialog, 3))
        inflate.setOnClickListener(DismissListener(dialog, 0))
        btnCommit.setOnClickListener(DialogOkListener(dialog, "100000000", 3))
        dialog.setContentView(inflate)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Timer task for the sign dialog's countdown. Each tick runs on the Timer thread, so it only
     * posts a CountdownUiUpdater to the activity's UI thread, passing along itself and the timer.
     */
    class CountdownTimerTask(
        private val activity: AdBaseActivity<*, *>,
        private val nce: CallbackHolder,
        private val view: TextView,
        private val view1: ImageView,
        private val timer: Timer,
    ) : TimerTask() {
        companion object {

            /**
             * This value equals the first delay that showSignDialog passes to schedule.
             */
            const val initialDelay = 0
        }

        override fun run() {
            activity.runOnUiThread(CountdownUiUpdater(nce, view, view1, this, timer, 2))
        }
    }

    /**
     * Generic two-button dialog; des may be null, and the default onOK only dismisses the dialog
     * it receives.
     */
    fun showConfirmDialog(
        activity: Activity,
        title: String = "温馨提示",
        des: String?,
        leftString: String = "取消",
        rightString: String = "确定",
        onCancel: () -> Unit = {},
        onOK: (dialog: Dialog) -> Unit = { it.dismiss() }
    ): Dialog {
        val dialog = CustomDialog(activity)
        val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_common, null)
        val tvTitle = contentView.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        val tvDes = contentView.findViewById<TextView>(R.id.tv_des)
        val tvNotAllow = contentView.findViewById<TextView>(R.id.tv_not_allow)
        val tvAllow = contentView.findViewById<TextView>(R.id.tv_allow)
        dialog.setContentView(contentView)
        tvTitle.text = title
        tvDes.text = des
        tvNotAllow.text = leftString
        tvAllow.text = rightString
        tvNotAllow.setOnClickListener(DialogClickListener(dialog, onCancel))
        tvAllow.setOnClickListener(DialogOkListener(onOK, dialog, 2))
        dialog.setOnShowListener(DialogShowListener(dialog, 2))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        return dialog
    }

    /**
     * The video tab's big red packet after its last lap: the left button (1) claims it after a
     * splash ad, the right one (2) after a reward video; onClick gets the button and the dialog.
     */
    fun showCircleRewardDialog(activity: Activity, onClick: (Int, Dialog) -> Unit): Dialog {
        val dialog = CustomDialog(activity)
        val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_common, null)
        contentView.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "大额红包"
        contentView.findViewById<TextView>(R.id.tv_des).text = "恭喜看满5圈，领取大额红包"
        val tvNotAllow = contentView.findViewById<TextView>(R.id.tv_not_allow)
        val tvAllow = contentView.findViewById<TextView>(R.id.tv_allow)
        tvNotAllow.text = "领取"
        tvAllow.text = "看视频领取"
        tvNotAllow.setOnClickListener(DialogButtonClick(dialog, onClick))
        tvAllow.setOnClickListener(DialogButtonListener(dialog, onClick))
        dialog.setContentView(contentView)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Shows a reward pop-up for gold, or for phone fragments when huaweiFragment is positive, with
     * a countdown, the balance and an ad. z switches the action button between a pulsing
     * double-reward button and a gray, unclickable keep button.
     */
    fun showRewardDialog(
        activity: Activity,
        z: Boolean,
        differenceMoney: Int,
        myGold: Int,
        goldToMoney: Float,
        huaweiFragment:Int = 0,
        onOK: (dialog: Dialog) -> Unit = { },
        onCancel: () -> Unit = {}
    ): Activity {
        // Unlike the other dialogs, this one is a plain Dialog with ADDialogStyle rather than a
        // CustomDialog.
        val dialog = Dialog(activity, R.style.ADDialogStyle)
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_storm_success_app, null)
        val ivGift = contentView.findViewById<ImageView>(R.id.iv_gift)
        val ivX2 = contentView.findViewById<ImageView>(R.id.iv_x2)
        val tvGiftDes = contentView.findViewById<TextView>(R.id.tv_gift_des)
        val flButton = contentView.findViewById<FrameLayout>(R.id.fl_button)
        val tvButton = contentView.findViewById<TextView>(R.id.tv_button)
        val tvMyGold = contentView.findViewById<TextView>(R.id.tv_my_gold)
        val tvCountDownTime = contentView.findViewById<TextView>(R.id.tv_countdownNum)
        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)
        val flAdContent = contentView.findViewById<FrameLayout>(R.id.fl_ad_content)
        val ivLight = contentView.findViewById<View>(R.id.iv_light)

        ButtonAnimator.startLight(ivLight)
        if (AppConfigHolder.config.isLoading()) {
            tvButton.setCompoundDrawables(null, null, null, null)
        }
        val t4 = CallbackHolder().apply { value = 4 }
        val timer = Timer()
        // CountDownTimerTask is a separate class from the nested CountdownTimerTask; it also
        // receives z and the action button.
        val timerTask = CountDownTimerTask(
            activity,
            t4,
            tvCountDownTime,
            z,
            flButton,
            ivClose,
            timer
        )
        timer.schedule(timerTask, 0, 1000)
        // SafeCheckHelper is passed 2000L with each listener; the close listener holds the task
        // and the timer along with onCancel.
        SafeCheckHelper.setSafeClickListener(
            ivClose,
            2000L,
            CloseDelayListener(timerTask, timer, dialog, onCancel)
        )
        // A positive fragment count takes precedence: huaweiFragment 3 shows the phone image with
        // 3 in yellow before 手机碎片, and differenceMoney is then not shown.
        if (huaweiFragment > 0){
            ivGift.setImageResource(R.mipmap.icon_big_huawei_app)
            tvGiftDes.text = Html.fromHtml("恭喜获得<font color='#FFED54'>$huaweiFragment" + "</font>手机碎片")
        } else{
            ivGift.setImageResource(R.mipmap.icon_reward_sign)
            tvGiftDes.text = Html.fromHtml("恭喜获得<font color='#FFED54'>$differenceMoney" + "</font>金币")
        }
        SafeCheckHelper.setSafeClickListener(
            flButton,
            2000L,
            RewardButtonListener(
                timerTask,
                timer,
                activity,
                z,
                flButton,
                tvCountDownTime,
                ivClose,
                onOK,
                dialog,
                onCancel
            )
        )
        if (z) {
            tvButton.text = "奖励翻倍"
            ivX2.visibility = View.VISIBLE
            ButtonAnimator.pulse(flButton)
            flButton.setBackgroundResource(R.mipmap.bg_luck_rule_button_app)
            if (AppConfigHolder.config.isLoading()) {
                tvButton.setCompoundDrawables(null, null, null, null)
            }
        } else {
            // isClickable is set to false after the listener is attached; a later
            // setOnClickListener call on this View would make it clickable again.
            flButton.setBackgroundResource(R.drawable.bg_round_gray_20)
            flButton.isClickable = false
            tvButton.text = "开心收下"
            tvButton.setCompoundDrawables(null, null, null, null)
            ivX2.visibility = View.GONE
        }
        // The balance here is myGold ≈ goldToMoney yuan, without the leading label the other
        // dialogs use.
        tvMyGold.text = myGold.toString() + "≈" + goldToMoney + "元"
        // The text starts at "3", while the holder given to the task starts at 4.
        tvCountDownTime.text = "3"
        // The cast throws ClassCastException unless the activity is an AdBaseActivity.
        AdDisplayer.showAd(activity as AdBaseActivity<*, *>, flAdContent)
        dialog.setOnDismissListener(ButtonDismissListener(flButton))
        dialog.setContentView(contentView)
        dialog.setOnShowListener(DialogShowListener(dialog, 0))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // show() is skipped for a finishing activity, but by this point the timer and the
        // listeners are already running.
        if (!activity.isFinishing) {
            dialog.show()
        }
        // Returns the activity passed in, not the dialog.
        return activity
    }


}
