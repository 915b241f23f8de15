/*
 * Drives the wallet tab: it shows login state, point balance and its money estimate, sign-in
 * status, the new-user tasks, the new-user welfare packages, the video-count rewards, and three
 * floating gold buttons with cooldowns. initView binds views and click handlers. initDataObserver
 * subscribes to the view model's LiveData so that each fetch redraws its section. lazyLoadData,
 * onResume and the EventBus handlers trigger those fetches or change cached data and post it
 * again. State is shared through newTaskViews, welfarePackageViews, PointInfoStore and several
 * AppPreferences keys. The float button text doubles as the "claimable" flag that later clicks and
 * events test.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.allen.library.shape.ShapeTextView
import com.bnnshortvideo.flash.R
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.ad.base.BaseLazyFragment
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.databinding.FragmentWalletBinding
import com.jallenia.videoduoduo.event.DoubleSignSuccessEvent
import com.jallenia.videoduoduo.event.GuaCardsUpdateEvent
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.event.NewsTaskUpdateEvent
import com.jallenia.videoduoduo.event.NovelTaskUpdateEvent
import com.jallenia.videoduoduo.event.ReceiveFloatVideoRewardEvent
import com.jallenia.videoduoduo.event.SignSuccessEvent
import com.jallenia.videoduoduo.event.WatchVideoMinuteEvent
import com.jallenia.videoduoduo.model.EnumPosition
import com.jallenia.videoduoduo.ui.main.MainActivity
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WalletViewModel
import com.google.gson.Gson
import java.math.BigDecimal
import java.math.RoundingMode
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdDisplayerDefaults
import unnamed.AppConfigHolder
import unnamed.AppPreferences
import unnamed.AppUtils
import unnamed.ClickActionListener
import unnamed.ClickDispatcher
import unnamed.ClickRouter
import unnamed.DeviceIdUtils
import unnamed.DialogManager
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import unnamed.FloatAnimator
import unnamed.FloatPackageManager
import unnamed.FloatRewardCallback
import unnamed.FragmentMessageHandler
import unnamed.GoldDialogDismissCallback
import unnamed.LoginManager
import unnamed.OneClickLoginHelper
import unnamed.PointInfoStore
import unnamed.ReceiveGoldDialogCallback
import unnamed.RewardButtonClickListener
import unnamed.ShapeDrawableAttrs
import unnamed.SignInClickHandler
import unnamed.TaskCenterHolder
import unnamed.TimeUtil as TimeFormatUtils
import unnamed.ViewVisibility
import unnamed.WalletFloatAClick
import unnamed.WalletFloatBClick
import unnamed.WalletFloatCClick
import unnamed.WalletItemClickListener
import unnamed.clickWithDelay as addDebouncedClick
import unnamed.toScaledPoint

class WalletFragment : BaseLazyFragment<WalletViewModel, FragmentWalletBinding>() {

    /**
     * One third of the full screen width in pixels, read from the system Resources rather than the
     * fragment's, so a 1080 px wide screen gives 360; initView applies it as the package area
     * height.
     */
    val packageViewHeight by lazy { Resources.getSystem().displayMetrics.widthPixels / 3 }
    /**
     * Half the system screen width in pixels, for example 540 on a 1080 px screen.
     */
    val cardWidth by lazy { Resources.getSystem().displayMetrics.widthPixels / 2 }
    /**
     * Inflated package views, kept across welfare emissions and reused by index; views are only
     * ever added, never removed.
     */
    val welfarePackageViews = ArrayList<View>()
    val gson by lazy { Gson() }
    /**
     * Filled in initView in a fixed order: index 0 is newTask1Text (withdraw task, type 3), 1 is
     * newTask2Text (red packet, type 6), 2 is newTask3Text (bind phone, type 1) and 3 is
     * newTask4Text (type 4); the task-center observer relies on this order.
     */
    val newTaskViews = ArrayList<ShapeTextView>()

    /**
     * Bound to the main looper so delayed messages such as the one from doubleSignSuccessEvent are
     * handled on the UI thread.
     */
    val uiHandler = Handler(
        Looper.getMainLooper(),
        FragmentMessageHandler(this, 0)
    )

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun initView() {
        // Creates the shared helper once; initAuth still runs on every initView call.
        if (OneClickLoginHelper.instance == null) {
            OneClickLoginHelper.instance = OneClickLoginHelper()
        }
        OneClickLoginHelper.instance!!.initAuth(requireContext())
        // These four adds must run before any task-center emission, because that observer indexes
        // newTaskViews[0..3] directly.
        mDataBinding.newTask1Text.let(newTaskViews::add)
        mDataBinding.newTask2Text.let(newTaskViews::add)
        mDataBinding.newTask3Text.let(newTaskViews::add)
        mDataBinding.newTask4Text.let(newTaskViews::add)

        // 隐藏我的邀请
        mDataBinding.inviteLayout.visibility = View.GONE
        // Sets the login and logged-out layouts right away, before any data arrives.
        updateLoginViews()

        // 动态调整礼包区域的高度
        val layoutParams = mDataBinding.packageViewHeightLayout.layoutParams
        // Reassigns layoutParams only when the height differs, so no extra layout request is made
        // when the height is already right.
        if (layoutParams.height != packageViewHeight) {
            layoutParams.height = packageViewHeight
            mDataBinding.packageViewHeightLayout.layoutParams = layoutParams
        }

        // While the app config reports loading, the sign-in icon is hidden and the left icons are
        // stripped from the task and watch buttons; the doubleSigned observer keeps the icon
        // hidden in this state as well.
        if (AppConfigHolder.config.isLoading()) {
            mDataBinding.signInIcon.visibility = View.GONE
            mDataBinding.newTask2Text.setCompoundDrawables(null, null, null, null)
            mDataBinding.toLook5Text.setCompoundDrawables(null, null, null, null)
            mDataBinding.toLook10Text.setCompoundDrawables(null, null, null, null)
            mDataBinding.toLook50Text.setCompoundDrawables(null, null, null, null)
        }

        // 今日已达上限时隐藏浮动金币
        val reachedMaxToday = TimeFormatUtils.isToday(
            AppPreferences.get("float_package_reached_max_time", 0L) as Long
        )
        // The stored value is the time the float limit was reached; if it falls on today, all
        // three floats are hidden and none of them shakes.
        ViewVisibility.visibleOrGone(mDataBinding.floatATextView, !reachedMaxToday)
        ViewVisibility.visibleOrGone(mDataBinding.floatBTextView, !reachedMaxToday)
        ViewVisibility.visibleOrGone(mDataBinding.floatCTextView, !reachedMaxToday)
        if (!reachedMaxToday) {
            // A and B shake from -10 to 10 and C from 10 to -10, so C swings opposite to the other
            // two; onDestroy stops all three.
            FloatAnimator.startShake(mDataBinding.root.findViewById<View>(R.id.rl_float_a), -10f, 10f)
            FloatAnimator.startShake(mDataBinding.root.findViewById<View>(R.id.rl_float_b), -10f, 10f)
            FloatAnimator.startShake(mDataBinding.root.findViewById<View>(R.id.rl_float_c), 10f, -10f)
        }

        mDataBinding.noLoginLayout.setOnClickListener(ClickActionListener(this, 17))
        mDataBinding.withdrawLayout.setOnClickListener(ClickRouter(this, 13))
        mDataBinding.goWithdrawText.setOnClickListener(ClickDispatcher(this, 9))
        //浮动金币
        mDataBinding.floatATextView.addDebouncedClick(2000L, WalletFloatAClick(this))
        mDataBinding.floatBTextView.addDebouncedClick(2000L, WalletFloatBClick(this))
        mDataBinding.floatCTextView.addDebouncedClick(2000L, WalletFloatCClick(this))

        mDataBinding.signRewardLayout.addDebouncedClick(2000L, SignInClickHandler(this))
    }

    override fun initDataObserver() {
        // Each medal in today's list is matched by its exact title, so a title other than these
        // three leaves no view updated.
        mViewModel.medalViewModel.medalList.observe(this) { bean ->
            bean.today.forEachIndexed { index, medalBean ->
                val todayFinish =
                    FloatPackageManager.getWatchedVideoCount() >= medalBean.maxProgress
                //是否领取
                val clickAble = medalBean.receiveStatus == 1
                // todayFinish compares the shared watched-video count with the medal's
                // maxProgress; with 7 videos watched, the 5 medal shows 5/5 and "立即领取", while the
                // 10 medal shows 7/10 and "去观看".
                when (medalBean.title) {
                    "累计看50个视频" -> {
                        mDataBinding.numVideo50Text.text =
                            "累计观看50个视频可\n获得300金币\n（${if (todayFinish) 50 else FloatPackageManager.getWatchedVideoCount()}/50）"
                        // clickAble (receiveStatus == 1) goes in as the received argument, so
                        // status 1 draws the gray "已完成" style and any other status draws the red
                        // active style.
                        bindRewardButton(
                            index,
                            todayFinish,
                            clickAble,
                            mDataBinding.toLook50Text,
                            mDataBinding.toLook50Text,
                            mDataBinding.toLook50Text.shapeBuilder!!
                        )
                    }

                    "累计看10个视频" -> {
                        mDataBinding.numVideo10Text.text =
                            "累计观看10个视频可\n获得300金币\n（${if (todayFinish) 10 else FloatPackageManager.getWatchedVideoCount()}/10）"
                        bindRewardButton(
                            index,
                            todayFinish,
                            clickAble,
                            mDataBinding.toLook10Text,
                            mDataBinding.toLook10Text,
                            mDataBinding.toLook10Text.shapeBuilder!!
                        )
                    }

                    "累计看5个视频" -> {
                        mDataBinding.numVideo5Text.text =
                            "累计观看5个视频可\n获得300金币\n（${if (todayFinish) 5 else FloatPackageManager.getWatchedVideoCount()}/5）"
                        bindRewardButton(
                            index,
                            todayFinish,
                            clickAble,
                            mDataBinding.toLook5Text,
                            mDataBinding.toLook5Text,
                            mDataBinding.toLook5Text.shapeBuilder!!
                        )
                    }
                }
            }
        }

        // it is true or false from the view model; true shows the icon unless the config is
        // loading, and it picks the red "立即签到" style, while false picks the gray "已签到" style.
        mViewModel.doubleSignedLiveData.observe(this) { it ->
            if (AppConfigHolder.config.isLoading()) {
                mDataBinding.signInIcon.visibility = View.GONE
            } else
                mDataBinding.signInIcon.visibility = if (it) View.VISIBLE else View.GONE

            this.setTaskStyle(
                mDataBinding.signRewardLayout.shapeBuilder!!,
                mDataBinding.signRewardLayout,
                mDataBinding.signInText,
                "立即签到",
                "已签到",
                it
            )
        }

        // Each emission is a list of packages with receiveStatus 0 for unopened and 1 for opened.
        mViewModel.newUserWelfareLiveData.observe(this) {
            val btnUsability = it.all { s ->
                s.receiveStatus == 1
            }

            checkNewUserWelfare()

            // One package view per package, side by side in the package area.
            repeat(it.size - welfarePackageViews.size) { _ ->
                val packageLayout = mDataBinding.packageViewHeightLayout
                welfarePackageViews.add(layoutInflater.inflate(R.layout.item_new_user_welfare_package, packageLayout, false))
                packageLayout.addView(welfarePackageViews.last())
            }

            // Pairs each view with the package at the same index.
            welfarePackageViews.forEachIndexed { index, packageView ->
                val newUserWelfareBean = it[index]
                packageView.apply {

                    val llMain = findViewById<ViewGroup>(R.id.ll_main)
                    val tvUnopenNum = findViewById<TextView>(R.id.tv_unopen_num)
                    val tvReceived = findViewById<TextView>(R.id.tv_received)

                    val tvOpenedNum = findViewById<TextView>(R.id.tv_opened_num)

                    // The scaled point is divided by 10000 and rounded half-up to 2 decimals;
                    // 15000 gives 1.50 and is shown as "1.5元", while 20000 gives 2.00 and is shown
                    // as "2元".
                    val decimal = BigDecimal(newUserWelfareBean.rewardPoint.toScaledPoint(6))
                        .divide(BigDecimal(10000), 2, RoundingMode.HALF_UP)
                    // compareTo ignores scale, so 2 and 2.00 compare equal and the value is shown
                    // as a whole number; equals would treat them as different.
                    val number =
                        if (BigDecimal(decimal.toInt()).compareTo(decimal) != 0) decimal.toDouble()
                            .toString() else decimal.toInt().toString()

                    tvUnopenNum.text = "${number}元"
                    tvOpenedNum.text = "${number}元"
                    // The background and the three texts all follow receiveStatus; a status other
                    // than 0 or 1 gets the unopened background with all three texts hidden.
                    llMain.setBackgroundResource(
                        if (newUserWelfareBean.receiveStatus == 1) {
                            R.mipmap.bg_new_user_welfare_package_opened
                        } else {
                            R.mipmap.bg_new_user_welfare_package_unopen
                        }
                    )
                    ViewVisibility.visibleOrGone(tvUnopenNum, newUserWelfareBean.receiveStatus == 0)
                    ViewVisibility.visibleOrGone(tvReceived, newUserWelfareBean.receiveStatus == 1)
                    ViewVisibility.visibleOrGone(tvOpenedNum, newUserWelfareBean.receiveStatus == 1)
                }
            }
        }

        // Caches the latest point info as JSON in preferences, then redraws the balance from
        // PointInfoStore.
        mViewModel.pointInfoLiveData.observe(this) {
            AppPreferences.put(
                "point_info_data",
                gson.toJson(it)
            )
            updatePointDisplay()
        }

        mViewModel.doubleSignedTipLiveData.observe(this) { }
        // Rebuilds the new-user task buttons, the sign-in line and the point display on every
        // emission, including the ones re-posted by the task progress event handlers below.
        mViewModel.taskCenterLiveData.observe(this) {
            // 已领取的新人任务数
            var needBindPhone = 0
            val newTaskList = it.newTaskList

            // For each task, status 0 sets only the call-to-action text, status 1 shows "立即领取",
            // and status 2 shows "已领取" with a gray background and adds one to the counter.
            newTaskList?.forEach { internal ->
                when (internal.type) {
                    // Type 1 drives newTaskViews[2].
                    1 -> {
                        //绑定手机
                        when (internal.receiveStatus) {
                            0 -> {
                                newTaskViews[2].text = "去绑定"
                            }

                            1 -> {
                                newTaskViews[2].text = "立即领取"
                                DeviceIdUtils.setLeftDrawable(
                                    newTaskViews[2],
                                    R.drawable.icon_sign_wallet_ad
                                )
                            }

                            2 -> {
                                newTaskViews[2].text = "已领取"
                                DeviceIdUtils.clearDrawables(
                                    newTaskViews[2]
                                )
                                val shapeBuilder = newTaskViews[2].shapeBuilder
                                shapeBuilder?.apply {
                                    //背景色
                                    startColor = "#FFDDDDDD".toColor()
                                    endColor = "#FFDDDDDD".toColor()
                                    applyBackground(newTaskViews[2])
                                }
                                needBindPhone++
                            }
                        }
                    }

                    // Type 3 drives newTaskViews[0].
                    3 -> {
                        when (internal.receiveStatus) {
                            0 -> {
                                newTaskViews[0].text = "去提现"
                            }

                            1 -> {
                                newTaskViews[0].text = "立即领取"
                                DeviceIdUtils.setLeftDrawable(
                                    newTaskViews[0],
                                    R.drawable.icon_sign_wallet_ad
                                )
                            }

                            2 -> {
                                newTaskViews[0].text = "已领取"
                                DeviceIdUtils.clearDrawables(
                                    newTaskViews[0]
                                )
                                val shapeBuilder = newTaskViews[0].shapeBuilder
                                shapeBuilder?.apply {
                                    //背景色
                                    startColor = "#FFDDDDDD".toColor()
                                    endColor = "#FFDDDDDD".toColor()
                                    applyBackground(newTaskViews[0])
                                }
                                needBindPhone++
                            }
                        }

                    }

                    // Type 4 drives newTaskViews[3].
                    4 -> {
                        when (internal.receiveStatus) {
                            0 -> {
                                newTaskViews[3].text = "去填写"
                            }

                            1 -> {
                                newTaskViews[3].text = "立即领取"
                                DeviceIdUtils.setLeftDrawable(
                                    newTaskViews[3],
                                    R.drawable.icon_sign_wallet_ad
                                )
                            }

                            2 -> {
                                newTaskViews[3].text = "已领取"
                                DeviceIdUtils.clearDrawables(
                                    newTaskViews[3]
                                )
                                val shapeBuilder = newTaskViews[3].shapeBuilder
                                shapeBuilder?.apply {
                                    //背景色
                                    startColor = "#FFDDDDDD".toColor()
                                    endColor = "#FFDDDDDD".toColor()
                                    applyBackground(newTaskViews[3])
                                }
                                needBindPhone++
                            }
                        }

                    }

                    // Type 6 drives newTaskViews[1]; unlike the others, its status 1 clears the
                    // icon and repaints the background red instead of adding the ad icon.
                    6 -> {
                        when (internal.receiveStatus) {
                            0 -> {
                                newTaskViews[1].text = "拆红包"
                            }

                            1 -> {
                                newTaskViews[1].text = "立即领取"
                                DeviceIdUtils.clearDrawables(
                                    newTaskViews[1]
                                )
                                val shapeBuilder = newTaskViews[1].shapeBuilder
                                shapeBuilder?.apply {
                                    //背景色
                                    startColor = "#FFFF3751".toColor()
                                    endColor = "#FFFF3751".toColor()
                                    applyBackground(newTaskViews[1])
                                }
                            }

                            2 -> {
                                newTaskViews[1].text = "已领取"
                                DeviceIdUtils.clearDrawables(
                                    newTaskViews[1]
                                )
                                val shapeBuilder = newTaskViews[1].shapeBuilder
                                shapeBuilder?.apply {
                                    //背景色
                                    startColor = "#FFDDDDDD".toColor()
                                    endColor = "#FFDDDDDD".toColor()
                                    applyBackground(newTaskViews[1])
                                }
                                needBindPhone++
                            }
                        }

                    }
                }
            }

            // The layout is hidden once four entries are at status 2; the counter counts list
            // entries, so it reaches 4 when all four known types are claimed.
            if (needBindPhone == 4) {
                mDataBinding.newPeopleWelfareLayout.visibility = View.GONE
            }
            // 逐个绑定
            newTaskViews.forEachIndexed { i, tv ->
                tv.setOnClickListener(WalletItemClickListener(i, newTaskList, this))
            }

            // If no positive point is cached yet, it fetches point info, whose observer redraws
            // the balance; otherwise it redraws now and copies the cached point into
            // TaskCenterHolder.
            PointInfoStore.coinCount = it.continuityDays
            if (PointInfoStore.pointInfo.point <= 0) {
                mViewModel.getPointInfo()
            } else {
                updatePointDisplay()
                TaskCenterHolder.taskCenterData.point = PointInfoStore.pointInfo.point
            }
            // signed == 0 asks the host activity to attempt sign-in; the host must be MainActivity
            // or the cast throws.
            if (it.signed == 0) {
                (requireActivity() as MainActivity).trySignIn(null, false)
            }
            runCatching {
                it.signTaskList!![it.continuityDays % 7].point
            }

            AppUtils.logError("签到数据-》》》${it.continuityDays}")
            AppUtils.logError("签到数据-》》》2${it.doubleSigned}")
            // A streak of 1 with doubleSigned 0 is shown as 0 days; for example continuityDays 1
            // and doubleSigned 1 shows "已签到1天", and 3 shows "已签到3天" either way.
            val signedDays =
                if (it.continuityDays == 1 && it.doubleSigned == 0) 0 else it.continuityDays
            mDataBinding.signInStateText.text = "已签到${signedDays}天"
        }
    }

    /**
     * Runs on first lazy load and again after login; the host must be an AdBaseActivity for the
     * casts to succeed.
     */
    override fun lazyLoadData() {
        AdDisplayerDefaults.showFeedAd(requireActivity() as AdBaseActivity<*, *>, mDataBinding.adView)
        AdDisplayerDefaults.showFeedAd(requireActivity() as AdBaseActivity<*, *>, mDataBinding.adView2)
        mViewModel.getPointInfo()
        mViewModel.getNewUserWelfareInfo()
    }

    /**
     * EventBus delivers this on the main thread because regEvent returns true.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        // Reloads data and the login layouts for the new account.
        lazyLoadData()
        updateLoginViews()
        //清空浮动金币数据
        AppPreferences.delete("float_package_last_receive_time_a")
        AppPreferences.delete("float_package_last_receive_time_b")
        AppPreferences.delete("FLOAT_PACKAGE_LAST_RECEIVE_TIME_c")
        AppPreferences.delete("float_package_cool_down_time_a")
        AppPreferences.delete("float_package_cool_down_time_b")
        AppPreferences.delete("float_package_cool_down_time_c")
        FloatPackageManager.reset()
        refreshFloatCooldowns()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveFloatVideoReward(event: ReceiveFloatVideoRewardEvent) {
        // Claims at most one float per event, checked in order A, B, C; a float counts as
        // claimable only while its text is exactly "点击领取", and callOnClick runs its click
        // listener.
        if (mDataBinding.floatATextView.text == "点击领取") {
            mDataBinding.floatATextView.callOnClick()

        } else if (mDataBinding.floatBTextView.text == "点击领取") {
            mDataBinding.floatBTextView.callOnClick()
        } else if (mDataBinding.floatCTextView.text == "点击领取") {
            mDataBinding.floatCTextView.callOnClick()
        }
    }

    /**
     * 每次返回时都请求一次
     */
    override fun onResume() {
        // Re-fetches earnings and medal progress each time the tab resumes, then redraws the
        // cooldown texts and the cached balance without waiting for the network.
        super.onResume()
        mViewModel.getEarnPointInfo()
        mViewModel.loadMedalInfo()
        //刷新三个金币的浮动冷却时间
        refreshFloatCooldowns()
        updatePointDisplay()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onWatchVideoMinuteEvent(event: WatchVideoMinuteEvent) {
        // The minute counter is stored per user id, so each account counts its own watch minutes;
        // it only grows while the view model reports the welfare as not received.
        if (!mViewModel.isNewUserWelfareReceived()) {
            AppPreferences.put(
                "newUserWelfareWatchVideoMinute:${LoginManager.userId}",
                (AppPreferences.get(
                    "newUserWelfareWatchVideoMinute:${LoginManager.userId}",
                    0
                ) as Int) + 1
            )

            checkNewUserWelfare()
        }
    }


    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onSignSuccessEvent(event: SignSuccessEvent) {
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun doubleSignSuccessEvent(event: DoubleSignSuccessEvent) {
        // Removing any pending message first means a burst of events leads to one message, handled
        // 200 ms after the last event.
        uiHandler.removeMessages(1)
        uiHandler.sendEmptyMessageDelayed(1, 200L)
    }


    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onGuaCardsUpdateEvent(event: GuaCardsUpdateEvent) {
        //任务中心刮刮卡增加完成进度
        mViewModel.taskCenterLiveData.value?.let {
            it.pointDailyTaskList.forEach { internal ->
                if (internal.type == 3) {
                    // Type 3 entries gain one completion per event, clamped to total; 2 of 3
                    // becomes 3, and a further event leaves it at 3.
                    if (internal.completeNumber >= internal.total)
                        internal.completeNumber = internal.total
                    else
                        internal.completeNumber += 1
                }
            }
            mViewModel.taskCenterLiveData.postValue(it)
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateNewsTaskEvent(event: NewsTaskUpdateEvent) {
        //任务中心资讯任务增加完成进度
        mViewModel.taskCenterLiveData.value?.run {
            // The same clamped increment as the scratch-card handler, applied to type 4 daily
            // tasks.
            pointDailyTaskList.forEach { internal ->
                if (internal.type == 4) {
                    if (internal.completeNumber >= internal.total)
                        internal.completeNumber = internal.total
                    else
                        internal.completeNumber += 1
                }
            }
            mViewModel.taskCenterLiveData.postValue(this)
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateNovelTaskEvent(event: NovelTaskUpdateEvent) {
        //任务中心小说任务增加完成进度
        mViewModel.taskCenterLiveData.value?.run {
            // The same clamped increment, applied to type 5 daily tasks.
            pointDailyTaskList.forEach { internal ->
                if (internal.type == 5) {
                    if (internal.completeNumber >= internal.total)
                        internal.completeNumber = internal.total
                    else
                        internal.completeNumber += 1
                }
            }
            mViewModel.taskCenterLiveData.postValue(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shake animations started in initView.
        FloatAnimator.stop(mDataBinding.root.findViewById<View>(R.id.rl_float_a))
        FloatAnimator.stop(mDataBinding.root.findViewById<View>(R.id.rl_float_b))
        FloatAnimator.stop(mDataBinding.root.findViewById<View>(R.id.rl_float_c))
    }


    /**
     * Shared by the three video-count rewards; pos is the medal's index in today's list and is
     * passed on to the click listener.
     */
    fun bindRewardButton(
        pos: Int,                 // 位置
        progressFull: Boolean,    // 是否达标
        received: Boolean,        // 是否已领取
        view: View,               // 目标
        tv: TextView,             // 按钮
        stylist: ShapeDrawableAttrs,      // 样式
    ) {
        // 1. 统一样式
        setTaskStyle(
            stylist,
            view,
            tv,
            if (progressFull) "立即领取" else "去观看",
            "已完成",
            !received
        )

        // 2. 统一点击
        view.setOnClickListener(RewardButtonClickListener(received, progressFull, this, pos))
    }


    /**
     * 刷新三个浮动金币的冷却时间文案
     */
    fun refreshFloatCooldowns() {
        // A and B fall back to defaults from FloatPackageManager when nothing is stored, and C
        // falls back to 600.
        val coolDownTimeA = AppPreferences.get(
            "float_package_cool_down_time_a",
            FloatPackageManager.defaultCoolDownA
        ) as Long
        val coolDownTimeB = AppPreferences.get(
            "float_package_cool_down_time_b",
            FloatPackageManager.defaultCoolDownB
        ) as Long
        val coolDownTimeC =
            AppPreferences.get("float_package_cool_down_time_c", 600L) as Long

        // 浮动 A
        mDataBinding.floatATextView.text = if (coolDownTimeA > 0) {
            "看视频${TimeFormatUtils.formatTime(coolDownTimeA)}"
        } else "点击领取"

        mDataBinding.floatBTextView.text = if (coolDownTimeB > 0) {
            "看视频${TimeFormatUtils.formatTime(coolDownTimeB)}"
        } else "点击领取"

        mDataBinding.floatCTextView.text = if (coolDownTimeC > 0) {
            "看视频${TimeFormatUtils.formatTime(coolDownTimeC)}"
        } else "点击领取"
    }


    @SuppressLint("SetTextI18n")
    fun updatePointDisplay() {
        // Reads the cached PointInfoStore, not LiveData, so it shows whatever was last stored.
        val pointInfo = PointInfoStore.pointInfo
        val point = pointInfo.point

        // Above 100000 points the value is shown in units of 10000 with two decimals, so 123456
        // shows "12.35万", while 100000 itself shows "100000".
        val formatted = if (point > 100_000) {
            "${String.format("%.2f", point / 10000.0)}万"
        } else {
            point.toString()
        }

        mDataBinding.goldText.text = formatted.toString()
        mDataBinding.moneyText.text = "≈${pointInfo.money}元"

        // Integer math with a 3000-point goal: 1500 gives 50 and 4500 gives 150, which is capped
        // to 100.
        val progressValue = pointInfo.point * 100 / 3000
        val progressComplete = if (progressValue > 100) 100 else progressValue
        mDataBinding.motionProgressBar.progress = progressComplete

    }

    fun checkNewUserWelfare() {
        val welfareReceiveWatchVideoMinute =
            AppPreferences.get(
                "newUserWelfareWatchVideoMinute:${LoginManager.userId}",
                0
            ) as Int

        // Returns early when no welfare list has been loaded yet, or when every package is already
        // opened.
        if (mViewModel.newUserWelfareLiveData.value == null) {
            return
        }

        val completedWelfareBean = mViewModel.newUserWelfareLiveData.value!!.firstOrNull {
            it.receiveStatus == 0
        } ?: return

        val seeVideoTime = completedWelfareBean.seeVideoTime
    }

    /**
     * Both gradient colors are the same, so the background is a solid red when enabled and a solid
     * gray when disabled; tv may be null to restyle only the background.
     */
    fun setTaskStyle(
        stylist: ShapeDrawableAttrs,
        view: View,           // 目标
        tv: TextView?,        // 按钮
        tipOn: String,        // 激活文案
        tipOff: String,       // 禁用文案
        enable: Boolean,      // 是否激活
    ) {
        if (enable) {
            // 可用态
            stylist.apply {
                startColor = "#FFFF3751".toColor()
                endColor = "#FFFF3751".toColor()
                applyBackground(view)
            }
            tv?.text = tipOn
        } else {
            // 禁用态
            stylist.apply {
                startColor = "#FFDDDDDD".toColor()
                endColor = "#FFDDDDDD".toColor()
                applyBackground(view)
            }
            tv?.text = tipOff
        }
    }

    fun updateLoginViews() {
        // Shows either the logged-in pair of layouts or the logged-out pair, never a mix of the
        // two.
        if (LoginManager.isLoggedIn()) {
            ViewVisibility.gone(mDataBinding.loginLayout)
            ViewVisibility.visible(mDataBinding.topLayout)
            ViewVisibility.gone(mDataBinding.noLoginLayout)
            ViewVisibility.visible(mDataBinding.loginInfoLayout)
        } else {
            ViewVisibility.gone(mDataBinding.topLayout)
            ViewVisibility.visible(mDataBinding.loginLayout)
            ViewVisibility.visible(mDataBinding.noLoginLayout)
            ViewVisibility.gone(mDataBinding.loginInfoLayout)
        }
        // With no login info, the safe call gives null and toString() shows the text "null".
        mDataBinding.goldNumText.text = LoginManager.getLoginInfo()?.point.toString()
    }

    /**
     * 统一管理三个浮动金币的点击逻辑
     */
    fun showGoldOrFloat(target: TextView, position: EnumPosition) {
        // A float that is not claimable sends the user to the video tab, if the fragment is still
        // attached to a MainActivity; a claimable one plays a reward ad, and the
        // FloatRewardCallback runs after it.
        if (target.text != "点击领取") {
            (activity as MainActivity?)?.switchToVideoTab()
        } else {
            showRewardAd(true, FloatRewardCallback(this, position, target))
        }
    }

    fun showGoldDialog(data: ReceiveGoldData) {
        // The host must be an AdBaseActivity; the received gold data is handed to both the dialog
        // and its confirm callback.
        val activity = requireActivity() as AdBaseActivity<*, *>
        DialogManager.showGetGoldDialog(
            activity,
            data,
            ReceiveGoldDialogCallback(
                this,
                data
            ),
            GoldDialogDismissCallback.INSTANCE
        )
    }

    /**
     * Adapts a plain callback to the ad's onFinish parameter, passing isOnly through unchanged.
     */
    fun showRewardAd(isOnly: Boolean, callback: () -> Unit) {
        AdDisplayerDefaults.showRewardAd(
            requireActivity() as AdBaseActivity<*, *>,
            isOnly,
            onFinish = { callback() }
        )
    }

    companion object {
        /**
         * Creates a new fragment with no arguments; all data is loaded later through the view
         * model.
         */
        fun newInstance() = WalletFragment()
    }

}
