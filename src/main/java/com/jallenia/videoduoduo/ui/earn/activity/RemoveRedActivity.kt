/*
 * Runs a five-card red-envelope reward screen. It loads the user's progress from the server, draws
 * five cards against fixed point values, and lets the user open cards after an interstitial ad.
 * The stormData observer sets openedCount and redraws the cards. A card click clears
 * receiveGoldData, shows an interstitial and, once that is dismissed, asks the view model for a
 * reward. The receiveGoldData observer then updates the shared LoginState point info, builds a
 * delayed, non-cancellable reward dialog, advances openedCount, saves it and redraws; initView
 * must fill stormViews first, since refreshStorms indexes it by position.
 */
package com.jallenia.videoduoduo.ui.earn.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.airbnb.lottie.LottieAnimationView
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.databinding.ActivityRemoveRedBinding
import com.jallenia.videoduoduo.event.ReceiveSuccessEvent
import com.jallenia.videoduoduo.ui.earn.viewmodel.RemoveRedViewModel
import com.gyf.immersionbar.ImmersionBar
import java.text.NumberFormat
import java.util.ArrayList
import unnamed.AdDisplayer
import unnamed.SpanColorLambda as AmountSpanStyle
import unnamed.ApiRepository
import unnamed.AppConfigHolder
import unnamed.AppEventBus
import unnamed.AppPreferences
import unnamed.CardOpenAnimationListener
import unnamed.LoginState
import unnamed.SpanColors
import unnamed.clickWithDelay as avoidDoubleClick
import unnamed.toScaledPoint as ext
import unnamed.span

class RemoveRedActivity : AdBaseActivity<RemoveRedViewModel, ActivityRemoveRedBinding>() {

    /**
     * Latest reward response; requestReward nulls it before each ad, so the old value is not kept
     * while a new request is pending.
     */
    private var receiveGoldData: ReceiveGoldData? = null
    /**
     * Number of opened cards, seeded from the server's continuityNumber and incremented once per
     * reward dialog built; cards with a lower index show as opened, and the card at this index is
     * the next one.
     */
    private var openedCount: Int = 0
    /**
     * Most recent reward dialog; while it is showing, new reward data is stored but no second
     * dialog is built.
     */
    private var rewardDialog: Dialog? = null

    /**
     * Point values of the five cards, one per stormViews entry in order; its size also decides
     * which button the dialog shows.
     */
    private val rewardPoints = arrayOf(3000, 5000, 8000, 10000, 20000)

    private val stormViews: ArrayList<View> = ArrayList()

    /**
     * Both click handlers call this, so the reward request goes out only after the interstitial is
     * dismissed.
     */
    private fun requestReward() {
        receiveGoldData = null
        AdDisplayer.showInterstitial(this, onDismiss = {
            viewModel.fetchReward()
        })
    }

    /**
     * Bound to the main looper so the delayed dialog show runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun initDataObserver() {
        viewModel.stormData.observe(this) { data ->
            openedCount = data.continuityNumber
            refreshStorms()
            // On load this asks for a reward at once while at most four cards are opened, that is,
            // while at least one of the five is left.
            if (openedCount <= 4) {
                viewModel.fetchReward()
            }
        }
        viewModel.receiveGoldData.observe(this) { data ->
            receiveGoldData = data
            // A reward that arrives while the dialog is visible is kept in receiveGoldData, but it
            // skips the dialog, the counter increment and the event below.
            if (rewardDialog == null || !rewardDialog!!.isShowing) {
                // Status 1 leaves the shared point info untouched. Any other status, null data
                // included, copies point and money and adds receivePoint to the running total,
                // with 0 for missing numbers.
                if(!(receiveGoldData?.status==1)){
                    LoginState.pointInfo.point = receiveGoldData?.point ?: 0
                    LoginState.pointInfo.money = receiveGoldData?.money.toString()
                    LoginState.pointInfo.receivePoint += receiveGoldData?.receivePoint ?: 0
                }
                LoginState.pointInfo.money
                val dialog = Dialog(this@RemoveRedActivity, R.style.RemoveRedDialog)
                val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_remove_red, null)
                val ivClose: ImageView = contentView.findViewById(R.id.iv_close)   //关闭
                val flCenter: LottieAnimationView =
                    contentView.findViewById(R.id.fl_center)   // 信封&开心动画
                val rlBottom: LinearLayout = contentView.findViewById(R.id.rl_bottom)     // 金额
                val tvMoney: TextView = contentView.findViewById(R.id.tv_money)     // 金额
                val rlBtnNext: RelativeLayout = contentView.findViewById(R.id.rl_button)  // 立即领取
                val llBtnNext: LinearLayout = contentView.findViewById(R.id.ll_button_next)  // 下一步
                val tvBtnKnow: TextView = contentView.findViewById(R.id.tv_know)  // 我知道了


                var numberFormat = NumberFormat.getNumberInstance()
                numberFormat.maximumFractionDigits = 4
                // Points are divided by 10000 as a float, so 3000 gives 0.3 and 12345 gives 1.2345
                // at four fraction digits; a missing receivePoint falls back to 1, shown as
                // 0.0001.
                var actReceivePoint=(receiveGoldData?.receivePoint?:1)/10000.toFloat()
                val format: String = numberFormat.format(actReceivePoint!!)
                tvMoney.text = "${format}"

                if (AppConfigHolder.config.isLoading()) {
                    contentView.findViewById<ImageView>(R.id.iv_video_ad).visibility = View.GONE
                }
                ivClose.setOnClickListener { dialog.dismiss() }
                // openedCount still holds the count before this reward: counts 0 to 3 show the
                // next-step button, and 4 shows the final acknowledgement.
                if (openedCount < (rewardPoints.size - 1)) {
                    llBtnNext.visibility = View.VISIBLE
                    tvBtnKnow.visibility = View.GONE
                } else {
                    llBtnNext.visibility = View.GONE
                    tvBtnKnow.visibility = View.VISIBLE
                }
                rlBtnNext.setOnClickListener { dialog.dismiss() }

                // The close icon starts hidden and is handed to the show listener along with the
                // envelope animation and the amount row, which run once the dialog appears.
                ivClose.visibility = View.GONE
                dialog.setContentView(contentView)

                dialog.setOnShowListener(
                    CardOpenAnimationListener(
                        dialog,
                        flCenter,
                        rlBottom,
                        ivClose
                    )
                )

                // Back and outside touches cannot close the dialog; only its buttons can.
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                //展示弹窗，拆红包
                mainHandler.postDelayed({
                    if (!isFinishing) dialog.show()

                }, 300)
                rewardDialog = dialog
                // The counter advances before the save and the redraw, so the card just opened
                // draws as opened and the following card becomes the next one.
                openedCount ++
                AppPreferences.put("RewardVideoTimes", openedCount)
                AppEventBus.getDefault().post(ReceiveSuccessEvent())
                refreshStorms()


            }

        }
    }

    override fun getLayoutId() = R.layout.activity_remove_red
    override fun initView() {
        ImmersionBar.with(this).titleBar(findViewById<View>(R.id.iv_back)).statusBarDarkFont(true)
            .init()
        // The order of adds must match rewardPoints: item1View gets 3000, and so on up to
        // item5View with 20000.
        stormViews.clear()
        stormViews.add(binding.item1View)
        stormViews.add(binding.item2View)
        stormViews.add(binding.item3View)
        stormViews.add(binding.item4View)
        stormViews.add(binding.item5View)


        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

    override fun loadData() {
        val model = viewModel
        // The result goes into stormData, which triggers the observer that sets openedCount and
        // draws the cards.
        model.launch({ ApiRepository.getStormInfo() }, { model.stormData.value = it })
        AdDisplayer.showSplash(this, binding.adContainer)

    }

    @SuppressLint("SetTextI18n")
    private fun refreshStorms() {
        rewardPoints.forEachIndexed { index, point ->
            val itemTvPoint = stormViews[index].findViewById<TextView>(R.id.tv_item1)
            val itemIvBg = stormViews[index].findViewById<ImageView>(R.id.iv_bg)
            val groupOpened = stormViews[index].findViewById<Group>(R.id.group_opened)
            val lavReceiving = stormViews[index].findViewById<LottieAnimationView>(R.id.lav_receiving)

            // Each card takes one of three states: opened (below openedCount) shows its amount,
            // the card at openedCount is next, and the rest get a closed background chosen by the
            // loading config.
            if (index < openedCount) {
                groupOpened.visibility = View.VISIBLE
                lavReceiving.visibility = View.GONE
                itemIvBg.visibility = View.VISIBLE
                itemIvBg.setImageResource(R.mipmap.bg_remove_red_item_selected)
                // Already opened: clicks do nothing
                stormViews[index].avoidDoubleClick(2000L){
                }
                itemTvPoint.text = span {
                    // The amount shown comes from the card's fixed point value via ext(6), divided
                    // by 10000 and formatted to at most four fraction digits, not from the
                    // server's reward response.
                    var productAmount=point.ext(6)/10000.toFloat()
                    var numberFormat = NumberFormat.getNumberInstance()
                    numberFormat.maximumFractionDigits = 4
                    val format: String = numberFormat.format(productAmount!!)
                    span(format, AmountSpanStyle)
                    span("元") {
                        textColor = SpanColors.unitColor(this@RemoveRedActivity)
                    }
                }
            } else {
                if (index == openedCount) {
                    groupOpened.visibility = View.GONE
                    lavReceiving.visibility = View.GONE
                    itemIvBg.visibility = View.VISIBLE
                    stormViews[index].avoidDoubleClick(2000L) {
                        click2(groupOpened,lavReceiving)
                    }
                } else {
                    groupOpened.visibility = View.GONE
                    lavReceiving.visibility = View.GONE
                    itemIvBg.visibility = View.VISIBLE
                    itemIvBg.setImageResource(if (AppConfigHolder.config.isLoading()) R.mipmap.bg_remove_red_item else R.mipmap.bg_remove_red_item_ad)
                    stormViews[index].avoidDoubleClick(2000L) {
                        click1(index,groupOpened,lavReceiving)
                    }
                }
            }
        }
    }

    /**
     * Used for cards past the next one; it also hides that card's play icon. Neither click handler
     * changes openedCount, which only advances when reward data arrives.
     */
    private fun click1(index :Int,groupOpened:Group,lavReceiving:LottieAnimationView ) {
        stormViews[index].findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
        groupOpened.visibility = View.GONE
        lavReceiving.visibility = View.INVISIBLE
        requestReward()
    }

    private fun click2(groupOpened: Group, lavReceiving: LottieAnimationView) {
        groupOpened.visibility = View.GONE
        lavReceiving.visibility = View.INVISIBLE
        requestReward()
    }

    /**
     * Dismisses any open dialog so it does not outlive the activity, drops the card view
     * references and refreshes the shared config.
     */
    override fun onDestroy() {
        super.onDestroy()
        rewardDialog?.dismiss()
        stormViews.clear()
        AppConfigHolder.config.refresh()
    }

    override fun onResume() {
        super.onResume()
        LoginState.pointInfo.money
    }

}
