/*
 * Screen for the sleep reward: it shows the clock, the date with weekday, a styled rule line, the
 * user's coins, and a claim button whose state follows the sign data loaded by the view model.
 * lazyLoadData starts the first fetch of signData. Its observer switches the button between
 * claimable, claimed and counting down, and the countdown case starts a SleepCountDownTimer.
 * Claiming goes through ClaimRewardAction, which reads the view model via sleepViewModel. Each
 * signResult emission shows a toast, refetches sign data and refreshes the coin text, while
 * onResume refreshes coins and clock and onDestroy cancels any running timer.
 */
package com.jallenia.videoduoduo.ui.sleep

import android.widget.TextView
import androidx.core.view.isVisible
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ad.base.BaseLazyFragment
import com.jallenia.videoduoduo.databinding.FragmentSleepToEarnMoneyBinding
import com.jallenia.videoduoduo.weight.CustomDialog
import com.gyf.immersionbar.ImmersionBar
import java.text.SimpleDateFormat
import java.util.Calendar
import unnamed.ClickDispatcher2
import unnamed.SpanInitializer as PlainSpanStyle
import unnamed.PointInfoStore
import unnamed.SleepCountDownTimer
import unnamed.ToastHelper
import unnamed.appendSpan as combine
import unnamed.span as textSpannable

class SleepToEarnMoneyFragment :
    BaseLazyFragment<SleepToEarnMoneyViewModel, FragmentSleepToEarnMoneyBinding>() {

    // 倒计时工具类
    var countDownTimer: SleepCountDownTimer? = null

    // 下次领取时间（从接口获取）
    var nextReceiveCountdown: Long = 0

    /**
     * Both formats use the device's default locale and time zone; HH is a 24-hour clock, so nine
     * in the evening shows as 21:00.
     */
    val timeFormat = SimpleDateFormat("HH:mm")
    val dateFormat = SimpleDateFormat("MM月dd日")

    // 弹窗实例
    var dialog: CustomDialog? = null

    // 更新日期和星期
    fun updateDateAndWeek() {
        mDataBinding.apply {
            // One Calendar snapshot feeds time, date and weekday, so the three cannot disagree
            // across a minute or midnight boundary.
            val calendar = Calendar.getInstance()
            timeText.text = timeFormat.format(calendar.time)
            dateText.text =
                dateFormat.format(calendar.time) + " " + when (calendar.get(Calendar.DAY_OF_WEEK)) {
                    Calendar.SUNDAY -> "星期日"
                    Calendar.MONDAY -> "星期一"
                    Calendar.TUESDAY -> "星期二"
                    Calendar.WEDNESDAY -> "星期三"
                    Calendar.THURSDAY -> "星期四"
                    Calendar.FRIDAY -> "星期五"
                    Calendar.SATURDAY -> "星期六"
                    else -> ""
                }
        }
    }

    /**
     * Sets up static text and listeners once; the withdraw button's own click listener is assigned
     * later by the signData observer.
     */
    override fun initView() {
        // 状态栏适配
        ImmersionBar.with(this).titleBar(mDataBinding.statusBarView)
            .fitsSystemWindows(true).init()

        mDataBinding.apply {
            // 初始化日期和星期
            updateDateAndWeek()
            // 设置规则文本
            sleepBetweenTimeText.text = textSpannable {
                combine("20:00", applyStyle = OrangeRedSpanStyle)
                combine("至", applyStyle = PlainSpanStyle)
                combine("23:59", applyStyle = TimeHighlightSpanStyle)
                combine("可参与睡觉赚金币\n每次最高可赚2000金币哦～", applyStyle = PlainSpanStyle)
            }
            // 规则图标点击事件
            ruleIcon.setOnClickListener {
                ClickDispatcher2(this@SleepToEarnMoneyFragment, 8).onClick(it)
            }
            // 立即领取按钮点击事件
            signLayout.setOnClickListener {
                // The sign area claims only while the withdraw button is enabled, which happens
                // only in status 1; in statuses 0 and 2, taps here do nothing.
                if (withdrawButton.isEnabled) ClaimRewardAction(this@SleepToEarnMoneyFragment)()
            }
        }
    }

    override fun initDataObserver() {
        // 获取领取数据
        mViewModel.signData.observe(this) { signDataResponse ->
            when (signDataResponse.todayReceiveStatus) {
                1 -> {
                    // 立即领取
                    mDataBinding.adIcon.isVisible = true
                    mDataBinding.withdrawButton.isEnabled = true
                    mDataBinding.signText.text = "立即领取"
                    mDataBinding.withdrawButton.setOnClickListener {
                        ClaimRewardAction(this@SleepToEarnMoneyFragment)()
                    }
                }
                2 -> {
                    // 今日已领取
                    mDataBinding.withdrawButton.isEnabled = false
                    mDataBinding.adIcon.isVisible = false
                    mDataBinding.signText.text = "已领取"
                    mDataBinding.withdrawButton.setOnClickListener(null)
                }
                0 -> {
                    // The countdown is kept in seconds and the timer takes milliseconds, so 3600
                    // becomes 3,600,000, which is one hour.
                    nextReceiveCountdown = signDataResponse.nextReceiveCountdown
                    mDataBinding.adIcon.isVisible = false
                    mDataBinding.withdrawButton.isEnabled = false
                    // Cancelling the old timer first means a repeated status 0 emission never
                    // leaves two countdowns driving the same views.
                    countDownTimer?.cancel()
                    countDownTimer = SleepCountDownTimer(
                        this@SleepToEarnMoneyFragment,
                        nextReceiveCountdown * 1000 // 转换为毫秒
                    )
                    countDownTimer?.start()
                    mDataBinding.withdrawButton.setOnClickListener(null) // 倒计时时不可点击
                }
            }
        }
        // 获取结果
        mViewModel.signResult.observe(this) {
            // 签到成功后，显示提示信息
            ToastHelper.showToast("领取成功")
            // Refetching re-runs the signData observer, so the button follows whatever status the
            // server now returns.
            mViewModel.getSignData()
            updatePointInfo()
        }
    }

    // 定义零常量
    companion object Constants {
        const val ZERO = 0
    }

    // 供领取动作读取 ViewModel
    val sleepViewModel: SleepToEarnMoneyViewModel
        get() = mViewModel

    /**
     * Starts the first signData fetch, whose result the observer in initDataObserver turns into
     * button state.
     */
    override fun lazyLoadData() {
        mViewModel.getSignData()
    }

    override fun getLayoutId(): Int = R.layout.fragment_sleep_to_earn_money


    /**
     * Stops the countdown so it does not keep ticking after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 取消倒计时
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Both run on every return to the screen, so coins and clock text are re-read each time it
        // becomes visible.
        updatePointInfo()
        updateDateAndWeek()
    }

    // 更新积分信息
    fun updatePointInfo() {
        val pointInfoStore = PointInfoStore
        // Reads pointInfo from PointInfoStore, so the coin text is only as current as that store.
        val pointInfo = pointInfoStore.pointInfo
        
        // 更新金币显示
        mDataBinding.goldText.text = "${pointInfo.point} 金币"
       
        // 获取并更新tv_gold2 TextView
        val tvGold2 = mDataBinding.root.findViewById<TextView>(R.id.tv_gold2)
        // findViewById returns null when the layout has no tv_gold2, and the safe call then skips
        // the update.
        tvGold2?.text = "≈ ${pointInfo.money}元"
    }
}
