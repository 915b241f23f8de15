/*
 * Runs the flip-a-red-packet screen: six packet images, a draw counter, a reward-video button and
 * a rules dialog, each click debounced to 2000 ms. A packet click goes through onPacketClicked,
 * which uses isFlipping as a lock. It picks by rewardCount and remainingDraws whether to animate
 * and launch RewardFlipJob or FlipJob, show a zero-gold result dialog, or show a toast. Two lazily
 * built dialog helpers each show an interstitial when dismissed, and its reward runs a follow-up
 * action. ResumeJob is launched on IO on every onResume and after each decrement of
 * remainingDraws.
 */
package com.jallenia.videoduoduo.flipping

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.allen.library.shape.ShapeLinearLayout
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ad.base.AdBaseFragment
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.databinding.FragmentFlipRedPacketBinding
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.MedalViewModel
import com.gyf.immersionbar.ImmersionBar
import java.util.Timer
import kotlinx.coroutines.launch
import unnamed.AdDisplayer
import unnamed.AppDispatchers
import unnamed.CountdownTask
import unnamed.DialogShowListener
import unnamed.DismissDialogClick
import unnamed.DialogManager
import unnamed.FlipJob
import unnamed.FlipRedPacketDialogAction
import unnamed.IntHolder
import unnamed.PointInfoStore
import unnamed.ResumeJob
import unnamed.RewardFlipJob
import unnamed.SafeCheckHelper
import unnamed.SignFlipDialogHelper
import unnamed.ToastHelper
import unnamed.UnitActionLambda

/**
 * 翻翻乐
 */
class FlipRedPacketFragment : AdBaseFragment<MedalViewModel, FragmentFlipRedPacketBinding>() {

    /**
     * Lock against overlapping clicks: set when a packet click is accepted, and onPacketClicked
     * clears it itself only in the branches that launch no job.
     */
    var isFlipping = false
    var message: String = ""
    /**
     * Draws left today; decreaseRemainingDraws lowers it by one and writes the new value to
     * cardCountText.
     */
    var remainingDraws = 0
    /**
     * Above zero, packet clicks take the RewardFlipJob or zero-gold path and the reward-video
     * button responds; at zero or below, clicks take the FlipJob or toast path.
     */
    var rewardCount = 0
    /**
     * These views are filled in initUI; if the fragment has no view then, they stay null and no
     * click listener is attached.
     */
    var packetOneImage: ImageView? = null
    var packetTwoImage: ImageView? = null
    var packetThreeImage: ImageView? = null
    var packetFourImage: ImageView? = null
    var packetFiveImage: ImageView? = null
    var packetSixImage: ImageView? = null
    var cardCountText: TextView? = null
    var playRedCountText: TextView? = null
    var playRedCountAdImage: ImageView? = null
    var rewardVideoLayout: ShapeLinearLayout? = null

    /**
     * 弹窗
     */
    val closeDialogLazy: kotlin.Lazy<SignFlipDialogHelper> = lazy {
        // Built on the first access to value, so adActivity must be usable by then; dismissing it
        // shows an interstitial whose reward dismisses this dialog and receives double points on
        // IO.
        SignFlipDialogHelper(adActivity, 1).apply {
            onDismissCallback = ShowAdOnFailCallback(this@FlipRedPacketFragment)
        }
    }

    /**
     * 弹窗
     */
    val resultDialogLazy: kotlin.Lazy<SignFlipDialogHelper> = lazy {
        // Same helper type with 3 instead of 1; its dismiss shows an interstitial whose reward
        // runs RewardCompletedJob and then ResumeJob on IO.
        SignFlipDialogHelper(adActivity, 3).apply {
            onDismissCallback = ShowRewardAdCallback(this@FlipRedPacketFragment)
        }
    }

    /**
     * Order is status bar, ad slot, then views and listeners; initUI needs the fragment's view to
     * exist.
     */
    override fun initView() {
        //状态栏
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        initAd()
        initUI()
    }

    override fun getLayoutId(): Int = R.layout.fragment_flip_red_packet

    override fun initDataObserver() {}

    companion object {
        fun newInstance() = FlipRedPacketFragment()

        /**
         * 剩余次数减一并刷新显示
         */
        @JvmStatic
        fun decreaseRemainingDraws(fragment: FlipRedPacketFragment) {
            // Pre-decrement, so the label shows the new value: 3 draws left becomes 2 and the text
            // reads "今日剩余次数:2".
            val count = --fragment.remainingDraws
            fragment.cardCountText?.text = "今日剩余次数:$count"
            // Launched on IO without waiting, so the label update above is already done on the
            // calling thread.
            fragment.lifecycleScope.launch(AppDispatchers.ioDispatcher, block = ResumeJob(fragment, null))
        }

        @JvmStatic
        fun onPacketClicked(fragment: FlipRedPacketFragment, view: ImageView) {
            // The flag is set before any branch runs, so a second click during the animation is
            // dropped.
            if (!fragment.isFlipping) {
                fragment.isFlipping = true
                if (fragment.rewardCount > 0) {
                    if (fragment.remainingDraws > 0) {
                        fragment.playFlipAnimation(view)
                        // Runs on lifecycleScope's default main dispatcher, unlike the IO jobs,
                        // and isFlipping is still true when this returns.
                        fragment.lifecycleScope.launch(block = RewardFlipJob(fragment, null))
                    } else {
                        // 没有次数时展示0金币的结果弹窗
                        val dialog = fragment.resultDialogLazy.value
                        // The result dialog's ad slot, if present, gets a splash ad before the
                        // dialog is filled for a zero-gold result.
                        dialog.adView?.let {
                            AdDisplayer.showSplash(dialog.mContext, it)
                        }
                        dialog.addNumTv?.text = Html.fromHtml("恭喜获得 <font color='#FF7C41'>0</font> 金币")
                        dialog.countdownTv?.text = "还差3000金币,即可提现"
                        // Confirm and close are hidden and the sign layout is greyed and disabled,
                        // so this dialog sets up no tap target here.
                        dialog.confirmTv?.visibility = View.GONE
                        dialog.commonSignLayout?.setBackgroundResource(R.drawable.shape_c3c3c3)
                        dialog.commonSignLayout?.isEnabled = false
                        dialog.closeIv?.visibility = View.GONE
                        // The countdown starts at 4; CountdownTask runs at once and then every
                        // 1000 ms, and it receives both the counter and the timer.
                        val countdown = IntHolder()
                        countdown.value = 4
                        val timer = Timer()
                        timer.schedule(CountdownTask(dialog, countdown, timer), 0L, 1000L)
                        // Shows the balance from PointInfoStore as points, then "≈", then money
                        // followed by 元.
                        dialog.goldBalanceTv?.text =
                            "${PointInfoStore.pointInfo.point}≈${PointInfoStore.pointInfo.money}元"
                        dialog.dialog?.show()
                        // Cleared here because this branch launches no job; the dialog's own
                        // dismiss leads into the interstitial path set in resultDialogLazy.
                        fragment.isFlipping = false
                    }
                } else if (fragment.remainingDraws > 0) {
                    fragment.playFlipAnimation(view)
                    fragment.lifecycleScope.launch(block = FlipJob(fragment, null))
                } else {
                    ToastHelper.show("今日翻卡次数已用完，请明天再来！")
                    fragment.isFlipping = false
                }
            }
        }

        @JvmStatic
        fun showReceiveGoldDialog(fragment: FlipRedPacketFragment, data: ReceiveGoldData) {
            // FlipRedPacketDialogAction gets the fragment and the data; UnitActionLambda fills the
            // other callback.
            DialogManager.showGetGoldDialog(
                fragment.adActivity, data, FlipRedPacketDialogAction(fragment, data), UnitActionLambda
            )
        }
    }

    /**
     * 初始化广告
     */
    private fun initAd() {
        // findViewById gives null when the fragment has no view yet, and that null is passed on as
        // is.
        AdDisplayer.showSplash(
            adActivity,
            view?.findViewById<FrameLayout>(R.id.must_ad_view_summary_fl)
        )
    }

    /**
     * 初始化视图
     */
    private fun initUI() {
        // UI初始化
        packetOneImage = view?.findViewById(R.id.must_packet_1_iv)
        packetTwoImage = view?.findViewById(R.id.must_packet_2_iv)
        packetThreeImage = view?.findViewById(R.id.must_packet_3_iv)
        packetFourImage = view?.findViewById(R.id.must_packet_4_iv)
        packetFiveImage = view?.findViewById(R.id.must_packet_5_iv)
        packetSixImage = view?.findViewById(R.id.must_packet_6_iv)
        cardCountText = view?.findViewById(R.id.must_card_nums)
        playRedCountText = view?.findViewById(R.id.must_play_red_count_tv)
        playRedCountAdImage = view?.findViewById(R.id.must_play_red_count_ad_iv)
        rewardVideoLayout = view?.findViewById(R.id.must_play_reward_video_any)
        view?.findViewById<ShapeLinearLayout>(R.id.must_get_nums)
        view?.findViewById<ShapeLinearLayout>(R.id.must_get_nums)

        packetOneImage?.let {
            // Each view has its own 2000 ms debounce; the flip animation runs 2500 ms in all.
            SafeCheckHelper.setSafeClickListener(it, 2000L) {
                onPacketClicked(this, packetOneImage!!)
            }
        }

        packetTwoImage?.let {
            SafeCheckHelper.setSafeClickListener(it, 2000L) {
                onPacketClicked(this, packetTwoImage!!)
            }
        }

        packetThreeImage?.let {
            SafeCheckHelper.setSafeClickListener(it, 2000L) {
                onPacketClicked(this, packetThreeImage!!)
            }
        }

        packetFourImage?.let {
            SafeCheckHelper.setSafeClickListener(it, 2000L) {
                onPacketClicked(this, packetFourImage!!)
            }
        }

        packetFiveImage?.let {
            SafeCheckHelper.setSafeClickListener(it, 2000L) {
                onPacketClicked(this, packetFiveImage!!)
            }
        }

        packetSixImage?.let {
            SafeCheckHelper.setSafeClickListener(it, 2000L) {
                onPacketClicked(this, packetSixImage!!)
            }
        }
        rewardVideoLayout?.let {
            SafeCheckHelper.setSafeClickListener(it, 2000L) {
                // The button does nothing unless rewardCount is above zero; on reward,
                // ReloadFlipAction runs RewardCompletedJob and then ResumeJob, and NoOpCallback
                // fills the other two callback slots.
                if (rewardCount > 0)
                    AdDisplayer.showInterstitial(
                        adActivity, true, NoOpCallback,
                        ReloadFlipAction(this@FlipRedPacketFragment), NoOpCallback
                    )
            }
        }

        // 规则点击
        view?.findViewById<TextView>(R.id.must_notice_tv)?.let {
            SafeCheckHelper.setSafeClickListener(it, 2000L) {
                // Each click builds a new Dialog from the rule layout.
                val context = requireActivity()
                val dialog = Dialog(context, R.style.DialogStyle)

                val dv = LayoutInflater.from(context).inflate(R.layout.dialog_sign_flip_rule, null)
                val iv = dv.findViewById<ImageView>(R.id.must_rule_close)
                val partIv = dv.findViewById<FrameLayout>(R.id.must_top_sign)
                iv?.let {
                    // Both the close icon and the top frame dismiss the dialog, and touches
                    // outside it are ignored.
                    SafeCheckHelper.setSafeClickListener(it, 2000L, DismissDialogClick(dialog))
                }
                partIv?.let {
                    SafeCheckHelper.setSafeClickListener(it, 2000L, DismissDialogClick(dialog))
                }
                dialog.setContentView(dv)
                dialog.setOnShowListener(DialogShowListener(dialog, 0))
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Launched on IO every time the fragment resumes.
        lifecycleScope.launch(AppDispatchers.ioDispatcher, block = ResumeJob(this, null))
    }


    /**
     * 翻牌动画效果：
     * 从上方300处落回原位，随后绕Y轴翻转360度
     */
    fun playFlipAnimation(view: ImageView) {
        // The current offset is the end value, so the view drops from -300 back to where it sat:
        // from 0 it moves -300 to 0 over 1 s, then spins 0 to 360 over 1.5 s, 2.5 s in all.
        val translationY = view.translationY
        val moveUpAnimator = ObjectAnimator.ofFloat(view, "translationY", -300f, translationY).apply {
            duration = 1000
        }
        val rotateAnimator = ObjectAnimator.ofFloat(view, "rotationY", 0f, 360f).apply {
            duration = 1500
        }
        AnimatorSet().apply {
            // before() makes the rotation start only after the drop has ended.
            play(moveUpAnimator).before(rotateAnimator)
            start()
        }
    }
}
