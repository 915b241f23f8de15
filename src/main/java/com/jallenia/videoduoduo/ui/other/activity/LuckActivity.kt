/*
 * Shows a lucky-draw wheel screen with eight prize cells around a draw button, a fragment progress
 * bar, a scrolling line of made-up winners and a banner ad. initView binds the views, parses a
 * fixed prize table, builds the scroll text and wires the clicks. Wheel data comes from
 * LuckFragmentPresenter.getTurntableData, and each result is stored in luckBean before
 * updateLuckUi and refreshLuckViews redraw from it, so luckBean must be set before either runs.
 * onResume refetches when the stored token or the channel has changed, or while a time slot is
 * still pending, and onDestroy stops any running countdown.
 */
package com.jallenia.videoduoduo.ui.other.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.didichuxing.doraemonkit.util.ActivityUtils
import com.jallenia.videoduoduo.bean.AppConfigLuckBean
import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.bean.LuckBean
import com.jallenia.videoduoduo.config.AppInfo
import com.jallenia.videoduoduo.databinding.ActivityLuckyBinding
import com.jallenia.videoduoduo.event.InitEarnPageEvent
import com.jallenia.videoduoduo.model.LuckFragmentPresenter
import com.jallenia.videoduoduo.ui.other.viewmodel.LuckyViewModel
import com.jallenia.videoduoduo.weight.MyTextView
import com.google.gson.Gson
import java.util.Random
import java.util.Timer
import unnamed.AdDisplayer
import unnamed.AppConfigHolder
import unnamed.AppPreferences
import unnamed.NameGenerator
import unnamed.EventDispatcher
import unnamed.LoginManager
import unnamed.LuckActivityResetAction
import unnamed.LuckAgainAction
import unnamed.LuckCountdownTask
import unnamed.LuckResultHandler
import unnamed.ScaleAnimHelper
import com.google.gson.reflect.TypeToken as TypeHolder
import unnamed.clickWithDelay as setOnSingleClickListener

class LuckActivity : AdBaseActivity<LuckyViewModel, ActivityLuckyBinding>() {


    companion object {
        const val ZERO = 0

        /**
         * Redraws the progress and the draw button's label from activity.luckBean, which must be
         * non-null. The label shows 次数已用完 when no draws are left today, a remaining count when
         * draws are available, and otherwise either the 获取次数 video prompt or a once-per-second
         * countdown.
         */
        @JvmStatic
        fun updateLuckUi(activity: LuckActivity) {
            // A countdown from an earlier call must stop before the label is rewritten, or it
            // would keep overwriting the new text.
            activity.cancelCountdown() // 取消现有的任务
            val progress = "<font color='#FF5656'>${activity.luckBean?.mobileFragment}</font>/100"
            activity.progressText.text = Html.fromHtml(progress)
            activity.motionProgressBar.max = 100
            activity.motionProgressBar.progress = activity.luckBean!!.mobileFragment
            //当天次数用完
            if (activity.luckBean!!.todayLeftNumber <= 0) {
                activity.luckNumText.text = "次数已用完"
            } else {
                if (activity.luckBean!!.remainNumber <= 0) { //可领取次数用完，但是当天次数还有剩余
                    // The video prompt is chosen when at most three of maxDailyTimes have been
                    // used, or when no time slot is pending. For example, with maxDailyTimes 10
                    // and todayLeftNumber 8, 10 - 8 = 2 <= 3 picks the prompt; with
                    // todayLeftNumber 5 and timeSlot > 0, the countdown runs instead.
                    if (activity.maxDailyTimes - activity.luckBean!!.todayLeftNumber <= 3 || activity.luckBean!!.timeSlot <= 0) {
                        val drawable =
                            activity.resources.getDrawable(R.mipmap.icon_luck_watch_video)
                        // A drawable set through setCompoundDrawables needs bounds, or it will not
                        // be drawn.
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        activity.luckNumText.text = "获取次数"
                        activity.luckNumText.setCompoundDrawables(drawable, null, null, null)
                    } else {
                        val textView = activity.luckNumText
                        textView.setCompoundDrawables(null, null, null, null)
                        // 每秒更新一次倒计时
                        activity.cancelCountdown() // 取消现有的任务
                        // A java.util.Timer runs its tasks on its own background thread, starting
                        // at once and repeating every 1000 ms until cancelCountdown stops it.
                        activity.countdownTimer = Timer()
                        activity.countdownTask = LuckCountdownTask(activity, textView) // 创建新的任务
                        activity.countdownTimer?.schedule(activity.countdownTask, 0, 1000)
                    }
                } else {
                    activity.luckNumText.text = "剩余" + activity.luckBean!!.remainNumber + "次"
                    activity.luckNumText.setCompoundDrawables(null, null, null, null)
                }
                // Once no time slot is pending, a queued auto-draw is run by clicking the draw
                // button in code, and then it is cleared so it fires only once.
                if (activity.pendingAutoClick) {
                    activity.pendingAutoClick = true
                    if (activity.luckBean != null && activity.luckBean!!.timeSlot <= 0) {
                        activity.luckButton.performClick()
                        activity.pendingAutoClick = false
                    }
                }
            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_lucky
    }

    /**
     * Latest wheel state from the presenter. It stays null until the first fetch returns, and
     * onResume refetches while it is null.
     */
    var luckBean: LuckBean? = null

    override fun initDataObserver() {
    }


    var countdownTask: LuckCountdownTask? = null

    /**
     * Index of the prize cell that refreshLuckViews highlights by showing its iv_luck view.
     */
    var selectedIndex = ZERO

    private lateinit var luckPeopleView: MyTextView

    private lateinit var ruleImage: ImageView

    private lateinit var progressText: TextView

    private lateinit var motionProgressBar: ProgressBar

    /**
     * Time in milliseconds of the last ad shown. loadAd compares it with the current time to limit
     * refreshes to one per 30 seconds.
     */
    private var lastAdTime = 0L
    private var adContainer: LinearLayout? = null
    private var adShown = false

    /**
     * Created at the end of initView. The click lambdas read it only when clicked, so it is set by
     * the time they run.
     */
    lateinit var presenter: LuckFragmentPresenter


    override fun initView() {

        // Fixed prize table of eight entries. Type 1 is a gold amount and type 2 is a count of
        // phone fragments, and the order matches cells rl_item0 to rl_item7.
        val json =
            "[{\"type\":1,\"number\":1000,\"weight\":0.3,\"twoWeight\":0.96},{\"type\":2,\"number\":1,\"weight\":0.3,\"twoWeight\":0},{\"type\":1,\"number\":2000,\"weight\":0.1,\"twoWeight\":0.02},{\"type\":2,\"number\":2,\"weight\":0.15,\"twoWeight\":0},{\"type\":1,\"number\":3000,\"weight\":0.05,\"twoWeight\":0.015},{\"type\":2,\"number\":5,\"weight\":0.05,\"twoWeight\":0},{\"type\":1,\"number\":4000,\"weight\":0.03,\"twoWeight\":0.01},{\"type\":2,\"number\":10,\"weight\":0.02,\"twoWeight\":0}]"
        turntableParams = Gson().fromJson(json, object : TypeHolder<List<AppConfigLuckBean.TurntableDrawParams>>() {}.type)

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        luckPeopleView = mDataBinding.tvLuckPeople
        ruleImage = mDataBinding.ivRule
        progressText = mDataBinding.tvProgress
        motionProgressBar = mDataBinding.pbMotionProcess
        mDataBinding.tvDuihuan.setOnClickListener {
            ActivityUtils.startActivity(ExchangePhoneChipActivity::class.java)
        }
        val luckView = mDataBinding.ilLuckView

        // rl_item8 is the centre draw button and tv_des_item8 is its label. The other eight cells
        // are stored in ring order, so a list index is also a prize-table index.
        luckNumText = luckView.findViewById(R.id.tv_des_item8)
        luckViews.clear()
        luckViews.add(luckView.findViewById(R.id.rl_item0))
        luckViews.add(luckView.findViewById(R.id.rl_item1))
        luckViews.add(luckView.findViewById(R.id.rl_item2))
        luckViews.add(luckView.findViewById(R.id.rl_item3))
        luckViews.add(luckView.findViewById(R.id.rl_item4))
        luckViews.add(luckView.findViewById(R.id.rl_item5))
        luckViews.add(luckView.findViewById(R.id.rl_item6))
        luckViews.add(luckView.findViewById(R.id.rl_item7))
        luckButton = luckView.findViewById(R.id.rl_item8)
        adContainer = findViewById<LinearLayout>(R.id.ll_ad_content)
        // Builds 21 fake winner lines, for i from 0 to 20, each from a random entry among the
        // first eight prizes. They are joined by seven spaces, with no separator after the last
        // line.
        val stringBuffer = StringBuffer()
        for (i in 0..20) {
            val index = Random().nextInt(8)
            val data = turntableParams?.get(index)
            val content = if (data == null) {
                ""
            } else if (data.type == 2) {
                "恭喜用户" + NameGenerator.randomName() + "集齐手机碎片成功兑换华为P50一台"
            } else {
                "恭喜" + NameGenerator.randomName() + "获得" + data.number + "金币"
            }
            stringBuffer.append(content)
            if (i != 20) {
                stringBuffer.append("       ")
            }
        }
        scrollText = stringBuffer.toString()
        // 抽奖按钮循环缩放
        val animatorSet = AnimatorSet()
        // The button grows to 110 percent and back over 2000 ms. A repeatCount of -1 makes this
        // repeat forever.
        val scaleXAnimator = ObjectAnimator.ofFloat(luckButton, "scaleX", 1.0f, 1.1f, 1.0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(luckButton, "scaleY", 1.0f, 1.1f, 1.0f)
        scaleXAnimator.duration = 2000L
        scaleYAnimator.duration = 2000L
        scaleXAnimator.repeatCount = -1
        scaleYAnimator.repeatCount = -1
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator)
        animatorSet.start()
        // The animator set is registered with ScaleAnimHelper under the button view as its key.
        ScaleAnimHelper.animatorSets.put(luckButton, animatorSet)
        luckPeopleView.text = scrollText
        refreshLuckViews()

        // Clicks closer than 2000 ms apart are dropped. Each accepted click refetches the wheel
        // data and redraws the count and the cells; while draws remain it then draws (the wheel
        // spins to the won cell and shows the reward), and where the count reads 获取次数 a reward
        // video earns one more draw.
        luckButton.setOnSingleClickListener(2000L) {
            if (!spinning) {
                // The draw is refused while spinning is true, and it is set to true just before
                // turntableDraw starts.
                presenter.getTurntableData(this@LuckActivity) {
                    luckBean = it
                    updateLuckUi(this@LuckActivity)
                    refreshLuckViews()
                    if (it.todayLeftNumber > 0 && it.remainNumber > 0) {
                        spinning = true
                        presenter.turntableDraw(this@LuckActivity, LuckResultHandler(this@LuckActivity), LuckActivityResetAction(this@LuckActivity))
                    } else if (luckNumText.text == "获取次数") {
                        AdDisplayer.showRewardVideo(this@LuckActivity, false, LuckAgainAction(this@LuckActivity))
                    }
                }
            }
        }
        ruleImage.setOnSingleClickListener(2000L) {
            DismantleIncomeIntroduceDialog.newInstance(DismantleIncomeIntroduceDialogType.Turntable)
                .showIntroduceDialog(this@LuckActivity)
        }

        presenter = LuckFragmentPresenter()
        // Caches the token and channel so that onResume can tell whether they changed while this
        // screen was away.
        cachedToken = AppPreferences.getValue("token", "") as String
        cachedChannel = AppInfo.channel

    }

    private var countdownTimer: Timer? = null
    private var pendingAutoClick = false

    /**
     * Cancels both the task and the timer and clears both fields, so a new Timer can be started
     * safely afterwards.
     */
    private fun cancelCountdown() {
        countdownTask?.cancel()
        countdownTask = null
        countdownTimer?.cancel()
        countdownTimer = null
    }
    override fun onDestroy() {
        super.onDestroy()
        cancelCountdown() // 在 onDestroy 方法中取消定时任务
    }

    private var cachedToken = ""
    /**
     * Daily draw total assumed by updateLuckUi when it counts how many draws have been used.
     */
    private var maxDailyTimes = 10
    private var cachedChannel = ""
    /**
     * A changed token means a different login, so the wheel data is refetched. A changed channel
     * also resets the ad, runs startSign while the config is active and posts the result as an
     * InitEarnPageEvent. Otherwise the ad is reloaded, and the data is refetched only while
     * luckBean is null or a time slot is still pending.
     */
    override fun onResume() {
        super.onResume()
        val newToken = AppPreferences.getValue("token", "") as String
        if (newToken != cachedToken) {
            presenter.getTurntableData(this) {
                luckBean = it
                updateLuckUi(this)
                refreshLuckViews()
            }
        }
        cachedToken = AppPreferences.getValue("token", "") as String
        if (cachedChannel != AppInfo.channel) {
            adShown = false
            loadAd()
            presenter.getTurntableData(this) {
                luckBean = it
                updateLuckUi(this)
                refreshLuckViews()
            }
            if (AppConfigHolder.config.isActive()) {
                presenter.startSign(this) {
                    val bus = InitEarnPageEvent()
                    bus.earnGoldBean = it
                    EventDispatcher.getDefault().post(bus)
                }
            }
        } else {
            loadAd()
            // A positive timeSlot means the countdown state may be out of date after time away, so
            // fresh data is fetched to restart it.
            if (luckBean == null || luckBean!!.timeSlot > 0) {
                presenter.getTurntableData(this) {
                    luckBean = it
                    updateLuckUi(this)
                    refreshLuckViews()
                }
            }
        }
        cachedChannel = AppInfo.channel
    }

    /**
     * Stores the token at stop, so that a login change made on another screen triggers a refetch
     * in onResume.
     */
    override fun onStop() {
        super.onStop()
        cachedToken = AppPreferences.getValue("token", "") as String
    }


    /**
     * Shows the banner the first time. After that it refreshes only once at least 30000 ms have
     * passed since the last show, and returns early otherwise.
     */
    private fun loadAd() {
        if (adShown) {
            //每30秒刷新一次
            if (System.currentTimeMillis() - lastAdTime < 30000L) {
                return
            } else { //可以刷新广告
                lastAdTime = System.currentTimeMillis()
            }
        }
        // Nothing is shown and adShown stays unchanged when the ad container was not found.
        adContainer?.let {
            adShown = true
            lastAdTime = System.currentTimeMillis()
            AdDisplayer.showAd(this, it)
        }
    }

    val spinLimit: Int = 3
    var spinCount = 0

    /**
     * Set to true when a draw starts. While it is true, clicks on the draw button do nothing.
     */
    var spinning = false

    private lateinit var luckButton: View
    private lateinit var luckNumText: TextView
    /**
     * The eight prize cells in ring order, filled in initView.
     */
    val luckViews = arrayListOf<View>()

    private var turntableParams: List<AppConfigLuckBean.TurntableDrawParams>? = null// 转盘参数

    private var scrollText: String = ""


    /**
     * Fills each cell from turntableParams by matching index. Fragment prizes show their count
     * with the phone icon, and gold prizes show an amount scaled by the user's total points. The
     * loop stops early if the prize table is not loaded yet.
     */
    @SuppressLint("SetTextI18n")
    fun refreshLuckViews() {
        for (index in 0 until luckViews.size) {
            val data = turntableParams?.get(index) ?: break
            val itemView = luckViews[index]
            val itemText = itemView.findViewById<TextView>(R.id.tv_des_item0)
            val iconView = itemView.findViewById<ImageView>(R.id.iv_icon_item0)
            val showView = itemView.findViewById<ImageView>(R.id.iv_luck)
            if (data.type == 2) {
                itemText.text = "手机碎片X${data.number}"
                iconView.setImageResource(R.mipmap.icon_luck_huawei)
            } else {
                var gold = data.number.toLong()
                // 优先用缓存的登录信息，没有时从本地存储读取
                var loginInfo = LoginManager.loginInfo
                // When no login is held in memory, it is read from the stored login_info JSON and
                // cached in LoginManager, so later calls skip the parse. If there is still none,
                // the gold cell's text is left unchanged.
                if (loginInfo == null) {
                    val loginJson = AppPreferences.getValue("login_info", "") as String
                    if (loginJson.isNotEmpty()) {
                        val info = Gson().fromJson<LoginInfoBean>(loginJson, object : TypeHolder<LoginInfoBean>() {}.type)
                        LoginManager.loginInfo = info
                        LoginManager.userId = info.id
                        loginInfo = info
                    }
                }
                loginInfo?.let {
                    val seizeGold = it.point
                    val startDoublePoint = it.startDoublePoint
                    // Scaling happens only when the isFilterPoint preference is on, which is the
                    // default. With it off, the base amount is shown.
                    if (AppPreferences.getValue("isFilterPoint", true) as Boolean) {
                        val goldNum = seizeGold // 总金币数
                        if (gold != 0L) {
                            // Upper bounds of the point tiers, matched by position to ratios. A
                            // total inside the range (tokenCount[i-1], tokenCount[i]] uses
                            // ratios[i-1].
                            val tokenCount = longArrayOf(
                                0, 800000, 830000, 850000,
                                870000, 890000, 900000, 910000, 915000,
                                920000, 925000, 930000, 933000, 936000, 939000, 941000, 943000,
                                945000, 946000, 100000000
                            )
                            var ratio = .0
                            val ratios = doubleArrayOf(
                                1.0,//大于0 小于800000
                                0.8, //大于800000 小于830000
                                0.6, //大于830000 小于850000
                                0.45, //大于850000 小于870000
                                0.30, //大于870000 小于890000
                                0.20, //大于890000 小于900000
                                0.15, //大于900000 小于910000
                                0.1,
                                0.07,
                                0.04,
                                0.025,
                                0.015,
                                0.01,
                                0.005,
                                0.002,
                                0.001,
                                0.0005,
                                0.0003,
                                0.0001,
                                0.0
                            )

                            // Totals of zero or less keep index 0 and so ratio 1.0.
                            var index = 0

                            // For example, a total of 840000 first fits at i = 3, since 840000 <=
                            // 850000, giving index 2 and ratio 0.6. A base of 1000 then shows 600,
                            // or 1200 when doubling is on.
                            if (goldNum > 0) {
                                for (i in tokenCount.indices) {
                                    if (goldNum <= tokenCount[i]) {
                                        index = i - 1
                                        break
                                    }
                                }
                            }
                            ratio = ratios[index]
                            if (startDoublePoint == 1) {
                                ratio *= 2
                            }
                            gold = (gold * ratio).toLong()

                            // The result is truncated with toLong, so small ratios can reach zero.
                            // For example, 1000 × 0.0001 = 0.1 becomes 0, and the amount is then
                            // raised to 1, or to 2 when doubling is on.
                            if (gold <= 0) {
                                gold = 1

                                if (startDoublePoint == 1) {
                                    gold = 2

                                }
                            }
                        }

                    }
                    itemText.text = "金币$gold"

                }
                iconView.setImageResource(R.mipmap.icon_luck_gold_new)

            }
            // Only the cell at selectedIndex shows its highlight. All the others are set to GONE,
            // which clears the highlight left from an earlier draw.
            if (index == selectedIndex) {
                showView.visibility = View.VISIBLE
            } else {
                showView.visibility = View.GONE
            }

        }
    }

}
