/*
 * Hosts the app's main tabs in a ViewPager2 with a bottom tab bar built by hand, and runs a
 * startup chain of prompts through TaskChain. initVar builds a TaskType list from stored
 * preferences and starts the chain, and TaskChain calls back task() for each entry; every handled
 * branch hands control on by calling TaskChain.nextTask once its dialog or flow ends. The daily
 * sign-in paths check the stored last sign-in time, call the view model, and then show a reward
 * dialog or an ad before the completion callback runs. currentPage and isStateAd are shared by
 * page selection and onReturnFromBackground, so showSplash runs at most once per page per return
 * to the foreground. EventBus subscribers handle tab changes, login, sign-in requests and the
 * expiry of adolescent-mode usage time.
 */
package com.jallenia.videoduoduo.ui.main

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.get
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bnnshortvideo.flash.R
import com.bytedance.sdk.dp.DPSdk
import com.jallenia.ad.startover.AdInit
import com.jallenia.ad.taskchain.TaskChain
import com.jallenia.ad.taskchain.TaskType
import com.jallenia.ad.taskchain.listener.RedTaskChainListener
import com.jallenia.callshow.ui.tab.home.ui.RecommendVideoFragment
import com.jallenia.videoduoduo.ad.base.BusinessBaseActivity
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.databinding.ActivityMainBinding
import com.jallenia.videoduoduo.dialog.AgreementDialog
import com.jallenia.videoduoduo.event.AdolescentModeExpireEvent
import com.jallenia.videoduoduo.event.ChangeTabEvent
import com.jallenia.videoduoduo.event.DoubleSignSuccessEvent
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.event.ReceiveFloatVideoRewardEvent
import com.jallenia.videoduoduo.event.RequestSignInEvent
import com.jallenia.videoduoduo.event.SignEvent
import com.jallenia.videoduoduo.event.SignLimitEvent
import com.jallenia.videoduoduo.event.SignSuccessEvent
import com.jallenia.videoduoduo.flipping.FlipRedPacketFragment
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import com.jallenia.videoduoduo.model.EnumPosition
import com.jallenia.videoduoduo.ui.tab.homepage.ShortVideoFragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MyFragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment
import com.jallenia.videoduoduo.weight.CustomDialog
import java.util.Date
import unnamed.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdDisplayer
import unnamed.AppConfigHolder
import unnamed.AppPreferences
import unnamed.AppUtils
import unnamed.DialogManager
import unnamed.DpSdkConfig
import unnamed.DpSdkState
import unnamed.FloatDefaults
import unnamed.FloatViewHelper
import unnamed.NewUserPackageAction
import unnamed.NewUserPackageCallback
import unnamed.NoOpAction
import unnamed.OneClickLoginHelper
import unnamed.ServerTimeHelper
import unnamed.SessionManager
import unnamed.ShowAdCallback
import unnamed.ShowRewardDialogAction
import unnamed.SignGoldAction
import unnamed.TimeUtil as ThrowableUtils
import unnamed.TimeTicker
import unnamed.TimeUtil as TimeUtils
import unnamed.ToastHelper
import unnamed.clickWithDelay as onDelayedClick

/**
 * 应用主容器，管理 ViewPager2 + 自定义底部 Tab
 */
class MainActivity : BusinessBaseActivity<MainViewModel, ActivityMainBinding>(), RedTaskChainListener {
    /**
     * 上次返回键按下时间（用于双击退出）
     */
    var lastBackPressTime = 0L

    /**
     * 底部Tab标题列表
     */
    lateinit var tabTitles: ArrayList<String>

    /**
     * Fragment 列表
     */
    lateinit var tabFragments: ArrayList<Fragment>

    /**
     * 底部Tab图标资源ID列表
     */
    lateinit var tabIconResIds: ArrayList<Int>

    /**
     * Dismissed in onDestroy when set.
     */
    var rewardDialog: CustomDialog? = null

    var signDialog: CustomDialog? = null

    /**
     * Dismissed in onDestroy when set.
     */
    var floatDialog: CustomDialog? = null
    /**
     * 新人礼包对话框
     */
    var newUserPackageDialog: CustomDialog? = null

    /**
     * Holds the adolescent-mode expiry dialog, so a new expiry event can dismiss the old one
     * before it shows another, and so onDestroy can dismiss it.
     */
    var timeExpireDialog: CustomDialog? = null

    /**
     * The index last passed to onPageChanged; onReturnFromBackground replays onPageChanged with
     * it.
     */
    var currentPage: Int = 0

    /**
     * One flag per page index, where 1 means showSplash has already run for that page;
     * onPageChanged indexes it by page, so it needs as many entries as there are tabs (up to four
     * in initView).
     */
    val isStateAd = arrayListOf(1, 0, 0, 0)


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun signInEventBus(event: SignEvent) {
        // When the activity is finishing and isDestroyed is false, no sign-in is attempted and
        // the callback runs at once.
        isFinishing.takeIf { it && !isDestroyed }?.run {
            event.startAgreement?.invoke()
            return
        }
        // The stored time defaults to 0, which is never today, so a first launch always asks the
        // server.
        val lastSignInTime = AppPreferences.instance["last_sign_in_time", 0L] as Long
        if (TimeUtils.isToday(lastSignInTime)) {
            event.startAgreement?.invoke()
        } else {
            // The first callback also posts SignSuccessEvent and stores the double-point secret
            // before showing the reward; the second callback only shows the reward, with the data
            // it receives.
            viewModel.signIn({ sign ->
                EventBus.getDefault().post(SignSuccessEvent())
                AppPreferences.instance.put("double_point_secret", sign.doublePointSecret)
                showSignReward(sign, event.startAgreement, event.isWall)
            }) { sign ->
                showSignReward(sign, event.startAgreement, event.isWall)
            }
        }
    }

    /**
     * Runs the daily sign-in unless one is already stored for today. onComplete goes to
     * showSignReward, so it fires after the reward flow ends, or at once when no sign-in is
     * needed. The startup chain (CUSTOM_1, CUSTOM_2) passes TaskChain.nextTask here, and the
     * sign-in events pass null.
     */
    fun trySignIn(onComplete: (() -> Unit)?, isWall: Boolean) {
        if (isFinishing && !isDestroyed) {
            onComplete?.invoke()
            return
        }
        val lastSignInTime = AppPreferences.instance["last_sign_in_time", 0L] as Long
        if (TimeUtils.isToday(lastSignInTime)) {
            onComplete?.invoke()
        } else {
            viewModel.signIn({ sign ->
                EventBus.getDefault().post(SignSuccessEvent())
                AppPreferences.instance.put("double_point_secret", sign.doublePointSecret)
                showSignReward(sign, onComplete, isWall)
            }) { sign ->
                showSignReward(sign, onComplete, isWall)
            }
        }
    }

    /**
     * Switches pages without animation and returns early for the page already shown.
     * setCurrentItem also fires the pager's onPageSelected callback, which updates the tab bar and
     * runs onPageChanged.
     */
    fun selectTab(index: Int) {
        if (index == mDataBinding.viewPager.currentItem) return
        mDataBinding.viewPager.setCurrentItem(index, false)
        updateTabSelection(index)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doubleSignSuccessEvent(event: DoubleSignSuccessEvent) {
        // Reloads the points after the double sign-in bonus is granted elsewhere.
        viewModel.refreshPointInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeTab(event: ChangeTabEvent) {
        // Any index, including one from another screen, goes through selectTab, which ignores the
        // current page.
        selectTab(event.index)
    }

    /**
     * Clearing every flag lets showSplash run again. The first page to get it is the current one,
     * through the onPageChanged call that follows; the other pages get it on their next selection.
     */
    override fun onReturnFromBackground() {
        AppUtils.logError("从后台回来")
        isStateAd[0] = 0
        isStateAd[1] = 0
        isStateAd[2] = 0
        isStateAd[3] = 0
        onPageChanged(currentPage)
    }

    /**
     * When isWall is true, no sign dialog is shown: an ad plays at once, success runs doubleSign,
     * and failure runs onComplete. Otherwise the sign dialog needs the current taskCenterData
     * value; while that has none, nothing further happens in this method.
     */
    fun showSignReward(data: ReceiveGoldData, onComplete: (() -> Unit)?, isWall: Boolean) {
        // A watched ad asks for the double sign-in points, which SignGoldAction shows.
        val doubleSign = { viewModel.receiveDoubleSignPoint(SignGoldAction(NoOpAction, this) { onComplete?.invoke() }) { onComplete?.invoke() } }
        if (isWall) {
            showAdThenRun(onFail = onComplete, onSuccess = doubleSign)
        } else {
            // The dialog's first callback hands the sign dialog itself to showAdThenRun, so
            // ShowAdCallback receives it along with doubleSign; its second callback only
            // completes.
            viewModel.taskCenterData.value?.let { taskCenter ->
                DialogManager.shared.showSignDialog(this, taskCenter, data, { signDialog ->
                    showAdThenRun(onComplete, signDialog, doubleSign)
                }, { onComplete?.invoke() })
            }
        }
    }

    /**
     * 展示广告，结果交由 ShowAdCallback 处理
     */
    fun showAdThenRun(
        onFail: (() -> Unit)? = null,
        dialog: Dialog? = null,
        onSuccess: () -> Unit = {},
    ) {
        // onReward reports true and inValid reports false to ShowAdCallback, which holds the
        // dialog, onSuccess and onFail and chooses between them.
        AdDisplayer.run {
            val callback = ShowAdCallback(dialog, this@MainActivity, onSuccess, onFail)
            showInterstitial(this@MainActivity, false, onReward = { callback.onResult(true) }, inValid = { callback.onResult(false) })
        }
    }

    /**
     * The new-user packet's gold dialog: the amount, and with [isDoubleData] 奖励翻倍, which plays the
     * reward video for the double (ShowRewardDialogAction).
     */
    fun showRewardDialog(bean: ReceiveGoldData, onClose: () -> Unit, onDismissBlock: () -> Unit, isDoubleData: Boolean) {
        // The OK button dismisses the dialog before the reward action runs, so the follow-up flow
        // starts with no dialog shown; cancel runs onDismissBlock.
        DialogManager.showRewardDialog(this, isDoubleData, bean.receivePoint, bean.point, bean.money.toFloat(), onOK = {
            it.dismiss()
            ShowRewardDialogAction(this, bean, onClose)()
        }, onCancel = onDismissBlock)
    }

    override fun isImmersive(): Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_main


    /**
     * The task list depends on stored flags. Example: the policy is not agreed, no packet is
     * received, there is no sign-in today, the adolescent prompt has not been shown today, and the
     * config is not loading. That gives INTERSTITIAL_1, CUSTOM_1, INTERSTITIAL_2, PRIVACY,
     * CUSTOM_3 in that order.
     */
    override fun initVar() {
        FloatDefaults.load()
        val tasks = arrayListOf<TaskType>()

        // The page-0 flag is set here along with INTERSTITIAL_1, so the first onPageChanged(0)
        // does not also call showSplash.
        if (!AppConfigHolder.config.isLoading()) {
            isStateAd[0] = 1
            tasks += TaskType.INTERSTITIAL_1
        }

        if (!(AppPreferences.instance["isAgreePolicy", false] as Boolean)) {
            // Before the policy is agreed, CUSTOM_1 offers the new-user packet; once the packet is
            // received, CUSTOM_2 runs only the sign-in.
            if (!(AppPreferences.instance["received_new_user_package", false] as Boolean)) {
                tasks += TaskType.CUSTOM_1
            }else{
                tasks+=TaskType.CUSTOM_2
            }
            val lastSignInTime = AppPreferences.instance["last_sign_in_time", 0L] as Long
            if (!TimeUtils.isToday(lastSignInTime)) {
                tasks += TaskType.INTERSTITIAL_2
            }
            tasks += TaskType.PRIVACY
            // Inside this branch isAgreePolicy is already false, so this adds INTERSTITIAL_3
            // exactly when the packet was received, placed after PRIVACY.
            if (!(AppPreferences.instance["isAgreePolicy", false] as Boolean) && (AppPreferences.instance["received_new_user_package", false] as Boolean)) {
                tasks += TaskType.INTERSTITIAL_3
            }
            // The key carries today's formatted date, so the adolescent prompt is queued at most
            // once a day, and never while the mode is switched on.
            if (!(AppPreferences.instance["switchAdolescentModeFirst_${ThrowableUtils.formatDate(Date())}", false] as Boolean) && !(AppPreferences.instance["switchAdolescentMode", false] as Boolean)) {
                tasks += TaskType.CUSTOM_3
            }

        } else {
            // The policy was agreed on an earlier start (or in the splash): the usage count runs now.
            TimeTicker.instance().start(application)
            if (!(AppPreferences.instance["received_new_user_package", false] as Boolean)) {
                tasks += TaskType.CUSTOM_1
            }
            val lastSignInTime = AppPreferences.instance["last_sign_in_time", 0L] as Long
            if (!TimeUtils.isToday(lastSignInTime)) {
                tasks += TaskType.INTERSTITIAL_2
            }
            if (!(AppPreferences.instance["switchAdolescentModeFirst_${ThrowableUtils.formatDate(Date())}", false] as Boolean) && !(AppPreferences.instance["switchAdolescentMode", false] as Boolean)) {
                tasks += TaskType.CUSTOM_3
            }
        }
        // This activity is also the listener, so TaskChain calls back task() for each type and
        // taskComplete() at the end.
        TaskChain.setTask(this, tasks, this)
        TaskChain.startTask(this)

        viewModel.refreshPointInfo()
    }

    /**
     * Each branch must end in TaskChain.nextTask(this, type). Dialog branches call it only from
     * their buttons or callbacks, which keeps the chain waiting until the user acts. Types with no
     * branch here, such as the INTERSTITIAL ones, fall into the empty else.
     */
    override fun task(type: TaskType) {
        when (type) {
            TaskType.PRIVACY -> {
                // The chain moves on only through onAgreed. It also starts the usage-time ticker,
                // just as initVar does when the policy was agreed earlier.
                val dialog = AgreementDialog(this, false)
                dialog.onAgreed = {
                    TimeTicker.instance().start(application)
                    TaskChain.nextTask(this, type)
                }
                dialog.show(supportFragmentManager, "agreement")
            }

            TaskType.CUSTOM_1 -> {
                // With an inactive config the packet and the sign-in are both skipped, and the
                // chain moves on at once.
                if (AppConfigHolder.config.isActive()) {
                    // This is the single continuation shared by closing the packet, ad failure, a
                    // refused claim and the claim callback.
                    val startAgreement: (() -> Unit) = { TaskChain.nextTask(this, type) }
                    // The flag is read again when the task runs; if the packet is already
                    // received, this step does the sign-in instead.
                    if (!(AppPreferences.instance["received_new_user_package", false] as Boolean)) {
                        AppUtils.logError("RECEIVED_NEW_USER_PACKAGE:${AppPreferences.instance["received_new_user_package", false]}")

                        /**
                         * 点击广告领取红包
                         */
                        val openPackageAction: () -> Unit = {
                            showAdThenRun(onFail = startAgreement, dialog = this.newUserPackageDialog, onSuccess = {
                                viewModel.launch({ execute { getApi().receiveNewUserPackage() } }, {
                                    // The claim request runs only after the ad reports success,
                                    // and the server's result is then handed to
                                    // NewUserPackageCallback together with the continuation.
                                    NewUserPackageCallback(NewUserPackageAction(this, startAgreement)::invoke).onResult(it)
                                    // A refused claim goes on down the chain, as the ad's outcome did.
                                    if (it !is Result.Success) startAgreement()
                                })
                            })
                        }

                        /**
                         * 关闭
                         */
                        val closePackageAction: () -> Unit = {
                            startAgreement()
                        }
                        val newUserPackageDialog = if (!AppConfigHolder.config.isActive()) {
                            CustomDialog(this)
                        } else {
                            val dialog = CustomDialog(this)
                            val view = LayoutInflater.from(this).inflate(
                                R.layout.dialog_new_user_package,
                                null
                            )
                            val ivOpen: View = view.findViewById(R.id.iv_open_img)
                            val ivClose: View = view.findViewById(R.id.iv_close)
                            // The close icon becomes visible 3000 ms after the dialog is built.
                            // Because the dialog is not cancelable, only the close and open views
                            // can move the chain on.
                            ivClose.postDelayed({ ivClose.visibility = View.VISIBLE }, 3000)
                            ivClose.setOnClickListener {
                                dialog.dismiss()
                                closePackageAction()
                            }
                            ivOpen.onDelayedClick(2000) {
                                openPackageAction()
                            }
                            dialog.setContentView(view)
                            dialog.setCancelable(false)
                            dialog.show()
                            dialog
                        }
                        // Kept in the field so openPackageAction can pass it to the ad flow (it
                        // reads the field when clicked, after this assignment), and so onDestroy
                        // can dismiss it.
                        this.newUserPackageDialog = newUserPackageDialog

                    } else {
                        // The sign-in's completion callback moves the chain on.
                        trySignIn({ TaskChain.nextTask(this, type) }, isWall = false)
                    }
                } else {
                    TaskChain.nextTask(this, type)
                }
            }

            TaskType.CUSTOM_2 -> {
                // Reached when the policy is not agreed but the packet was already received, so
                // the step is only the daily sign-in.
                if (AppConfigHolder.config.isActive()) {
                    trySignIn({
                        TaskChain.nextTask(
                            this,
                            type
                        )
                    }, isWall = false)
                } else {
                    TaskChain.nextTask(this, type)
                }
            }

            TaskType.CUSTOM_3 -> {
                // Today's key is written before the dialog shows, so a restart later today does
                // not queue the prompt again.
                AppPreferences.instance.put("switchAdolescentModeFirst_${ThrowableUtils.formatDate(Date())}", true)
                val adolescentModeDialog = CustomDialog(this)
                val view = LayoutInflater.from(this).inflate(R.layout.dialog_adolescent_mode, null)
                val sureView = view.findViewById<View>(R.id.tv_sure)
                val noLongerRemindView = view.findViewById<View>(R.id.tv2)
                val tv1View = view.findViewById<TextView>(R.id.tv1)
                tv1View.text = "为呵护未成年人健康成长，${resources.getString(com.qq.e.R.string.app_name)}特别推出青少年模式，该模式下部分功能无法正常使用。请监护人主动选择，并设置监护密码。"
                // An empty listener makes the root view consume its own taps.
                view.setOnClickListener { }
                // Both buttons close the dialog and continue the chain in the same way.
                noLongerRemindView.setOnClickListener {
                    adolescentModeDialog.dismiss()
                    TaskChain.nextTask(this, type)
                }
                sureView.setOnClickListener {
                    adolescentModeDialog.dismiss()
                    TaskChain.nextTask(this, type)
                }
                adolescentModeDialog.setContentView(view)
                adolescentModeDialog.setCancelable(false)
                adolescentModeDialog.show()
            }

            else -> {}
        }
    }

    /**
     * An inactive config builds two tabs (video, my) and an active one builds four. Both paths
     * refresh the config and start DPSdk when AdInit.isBlackAd() is false and
     * DpSdkState.startCount is below 3. The icon, title and fragment lists are index-aligned, and
     * the tab views below are built from tabFragments.indices.
     */
    override fun initView() {
        if (!AppConfigHolder.config.isActive()) {
            val config = AppConfigHolder.config
            config.refresh()


            if (!AdInit.isBlackAd()) {
                AppUtils.logError("DPSdk.start:开始 ${AdInit.isBlackAd()}")
                if (DpSdkState.startCount < 3)
                    DPSdk.start(DpSdkConfig)
            }

            val shortVideoFragment = ShortVideoFragment.newInstance()
            val myFragment = MyFragment.newInstance()
            tabIconResIds = arrayListOf(
                R.drawable.tab_video_icon_selector,
                R.drawable.tab_my_icon_selector
            )
            tabTitles = arrayListOf(
                "首页", "我的"
            )
            tabFragments = arrayListOf(
                shortVideoFragment, myFragment
            )

            arrayListOf(
                R.drawable.bg_tab_left_shape, R.drawable.bg_tab_right_shape
            )
        } else {
            val config = AppConfigHolder.config
            config.refresh()


            if (!AdInit.isBlackAd()) {
                AppUtils.logError("DPSdk.start:开始 ${AdInit.isBlackAd()}")
                if (DpSdkState.startCount < 3)
                    DPSdk.start(DpSdkConfig)
            }

            val shortVideoFragment = ShortVideoFragment.newInstance()
            val envelopeFragment = FlipRedPacketFragment.newInstance()
            val walletFragment = WalletFragment.newInstance()
            val myFragment = MyFragment.newInstance()
            tabIconResIds = arrayListOf(
                R.drawable.tab_video_icon_selector,
                R.drawable.tab_sleep_icon_selector,
                R.drawable.tab_wallet_icon_selector,
                R.drawable.tab_my_icon_selector
            )
            tabTitles = arrayListOf(
                "首页", "翻红包", "领福利", "个人中心"
            )
            tabFragments = arrayListOf(
                shortVideoFragment, envelopeFragment, walletFragment, myFragment
            )

            arrayListOf(
                R.drawable.bg_tab_left_shape, R.drawable.bg_tab_center_shape, R.drawable.bg_tab_right_shape
            )
        }
        // One tab view is added per fragment, each with weight 1 so the tabs share the width
        // equally. The llTab child at index i belongs to page i, and updateTabSelection and
        // refreshFloatPackage depend on that.
        for (i in tabFragments.indices) {
            val item = layoutInflater.inflate(R.layout.main_layout_tab, null)
            val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams.weight = 1f
            item.layoutParams = layoutParams
            val llTabItem = item.findViewById<View>(R.id.ll_tab_item)
            val iv_icon = item.findViewById<View>(com.jallenia.ad.R.id.iv_icon) as ImageView
            iv_icon.setImageResource(tabIconResIds[i])
            val tv_title = item.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
            tv_title.text = tabTitles[i]



            // The first tab starts selected to match the pager's initial item 0.
            if (i == 0) {
                iv_icon.isSelected = true
                tv_title.isSelected = true
                llTabItem.isSelected = true
                try {
                    val tabBottomView = item.findViewById<View>(R.id.main_tab_bottom)
                    // The bottom marker is INVISIBLE rather than GONE on tabs that are not
                    // selected, so every tab keeps the same height.
                    tabBottomView?.visibility = View.VISIBLE
                } catch (_: Exception) {
                }
            } else {
                try {
                    val tabBottomView = item.findViewById<View>(R.id.main_tab_bottom)
                    tabBottomView?.visibility = View.INVISIBLE
                } catch (_: Exception) {
                }
            }



            // Each listener captures its own i, so a tap selects the matching page.
            item.setOnClickListener { selectTab(i) }

            mDataBinding.llTab.addView(item)
        }

        if (tabFragments.isNotEmpty()) {
                // A limit equal to the page count keeps every fragment alive. The empty check
                // matters because ViewPager2 rejects a limit of 0.
                mDataBinding.viewPager.offscreenPageLimit = tabFragments.size // 保留所有页面
        }

        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(this@MainActivity) {
            override fun createFragment(position: Int): Fragment {
                return tabFragments[position]
            }

            override fun getItemCount(): Int {
                return tabFragments.size
            }
        }
        // With swiping off, pages change only through selectTab: tab taps, ChangeTabEvent and
        // switchToVideoTab.
        mDataBinding.viewPager.isUserInputEnabled = false

        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Page order matters here: the splash check and tab state come first, then the
                // float view is refreshed. Video pages keep the float as refreshFloatPackage left
                // it, and every other page hides it.
                onPageChanged(position)
                updateTabSelection(position)
                val fragment = tabFragments[position]
                refreshFloatPackage("onPageSelected")
                if (fragment is RecommendVideoFragment || fragment is ShortVideoFragment) {
                } else if (fragment is WalletFragment) {
                    // This text is set by refreshFloatPackage when the cooldown is 0; opening the
                    // wallet then posts the reward event before the float is hidden.
                    if (mDataBinding.tvFloatCountdown.text == "领取红包") {
                        EventBus.getDefault().post(ReceiveFloatVideoRewardEvent())
                    }
                    FloatViewHelper.hide(mDataBinding.flFloatCountdown)
                } else {
                    FloatViewHelper.hide(mDataBinding.flFloatCountdown)
                }
                mDataBinding.llTab.setBackgroundColor(Color.parseColor("#20000000"))
            }
        })

    }

    override fun initDataObserver() {
    }

    override fun loadData() {
        viewModel.getEarnPointInfo()
        // The stored limit defaults to 0, and refreshWithCooldown runs only when it is still 0.
        if ((AppPreferences.instance["countdown_limit_time", 0] as Int) == 0) {
            viewModel.refreshWithCooldown()
        }
    }

    /**
     * 更新底部Tab选择状态
     */
    fun updateTabSelection(index: Int) {
        for (i in tabFragments.indices) {
            val child = mDataBinding.llTab.getChildAt(i)
            val llTabItem = child.findViewById<View>(R.id.ll_tab_item)
            val iv_icon = child.findViewById<ImageView>(com.jallenia.ad.R.id.iv_icon)
            val tv_title = child.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
            val isSelected = i == index
            iv_icon.isSelected = isSelected
            tv_title.isSelected = isSelected
            llTabItem.isSelected = isSelected
            try {
                val tabBottomView = child.findViewById<View>(R.id.main_tab_bottom)
                tabBottomView?.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
            } catch (_: Exception) {
            }
        }
    }

    /**
     * 切换到第一个视频类 Tab
     */
    fun switchToVideoTab() {
        // Picks the first video fragment, which is index 0 in both layouts that initView builds;
        // selectTab does nothing when that page is already shown.
        for (i in tabFragments.indices) {
            val fragment = tabFragments[i]
            if (fragment is RecommendVideoFragment || fragment is ShortVideoFragment) {
                selectTab(i)
                break
            }
        }
    }

    fun onPageChanged(pageIndex: Int) {
        currentPage = pageIndex
        // Before the policy is agreed, the page is still recorded but no flag changes. Example:
        // flags [1,0,0,0] and a move to page 2 run showSplash and leave [1,0,1,0]; returning to
        // page 2 later does nothing.
        if (AppPreferences.instance["isAgreePolicy", false] as Boolean) {
            // Each page triggers showSplash at most once, until onReturnedFromBackground clears the
            // flags.
            if (isStateAd[pageIndex] == 0) {
                isStateAd[pageIndex] = 1
                AdDisplayer.run { showSplash() }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshFloatPackage(msg: String) {
        val viewModel = viewModel
        val lastTime = AppPreferences.instance["float_package_reached_max_time", 0L] as Long
        if (TimeUtils.isToday(lastTime)) return
        if (AppConfigHolder.config.isActive()) {
            // Aligns the float's left edge with the llTab child of the current page.
            mDataBinding.flFloatCountdown.left = mDataBinding.llTab[mDataBinding.viewPager.currentItem].left
            FloatViewHelper.show(mDataBinding.flFloatCountdown)
        } else {
            FloatViewHelper.hide(mDataBinding.flFloatCountdown)
        }
        // SeeVideo2 and SeeVideo5 read their own keys, with defaults from FloatDefaults;
        // SeeVideo10 and unknown keys fall back to 600. Example: SeeVideo10 with nothing stored
        // gives 600, so the label is "看视频 " plus TimeUtils.formatTime(600).
        var showFloatPackageTime = when (AppPreferences.instance["FLOAT_PACKAGE_POSITION", EnumPosition.SeeVideo2.key]) {
            EnumPosition.SeeVideo2.key -> AppPreferences.instance["float_package_cool_down_time_a", FloatDefaults.cooldownA] as Long
            EnumPosition.SeeVideo5.key -> AppPreferences.instance["float_package_cool_down_time_b", FloatDefaults.cooldownB] as Long
            EnumPosition.SeeVideo10.key -> AppPreferences.instance["float_package_cool_down_time_c", 600L] as Long
            else -> 600L
        }
        // A cooldown of 0 means the packet is ready: the ad icon is shown and the text becomes
        // "领取红包", which the wallet page checks in onPageSelected.
        if (showFloatPackageTime == 0L) {
            mDataBinding.tvFloatCountdown.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_white_ad, 0, 0, 0)
            mDataBinding.tvFloatCountdown.text = "领取红包"
        } else {
            mDataBinding.tvFloatCountdown.setCompoundDrawables(null, null, null, null)
            mDataBinding.tvFloatCountdown.text = "看视频 ${TimeUtils.formatTime(showFloatPackageTime)}"
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        AppPreferences.instance.delete("point_info_data")
        AppPreferences.instance.delete("last_sign_in_time")
        AppPreferences.instance.delete("double_point_secret")
        AppPreferences.instance.delete("last_video_package_received_time")
        AppPreferences.instance.delete("float_package_reached_max_time")
        AppPreferences.instance.delete("new_user_welfare_received")
        // If the key is absent, the default is the current time, so the value written back below
        // is now.
        val lastRequestWatchVideoDataTime = AppPreferences.instance["last_init_watch_video_data_time", System.currentTimeMillis()] as Long
        TimeUtils.isToday(lastRequestWatchVideoDataTime)
        // Today's watch count restarts at 0 and the duration at 1.
        AppPreferences.instance.put("today_watch_short_video_num", 0)
        AppPreferences.instance.put("today_watch_short_video_duration", 1)
        AppPreferences.instance.put(
            "last_init_watch_video_data_time",
            lastRequestWatchVideoDataTime
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdolescentModeExpireEvent(event: AdolescentModeExpireEvent) {
        // The event's flag chooses the message: the night-time ban, or the 40-minute daily usage
        // limit.
        AppUtils.logWithTag("zfj", "已达累计使用时长")
        val notAllowTime = event.isNotAllowTime
        val close: () -> Unit = {}
        // Any earlier expiry dialog is dismissed, so only one is shown at a time.
        timeExpireDialog?.dismiss()
        val dialog = CustomDialog(this)
        timeExpireDialog = dialog
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_adolescent_mode_time_expire, null)
        val sureView = view.findViewById<View>(R.id.tv_sure)
        val tv2View = view.findViewById<TextView>(R.id.tv2)
        if (notAllowTime) {
            tv2View.text = "晚上22点到次日6点无法使用，请合理安排使用时间。"
        } else {
            tv2View.text = "今日您已累计使用${resources.getString(com.qq.e.R.string.app_name)}40分钟。根据青少年模式规则，今日无法继续使用，请合理安排使用时间。"
        }
        // close is empty, and the dialog is not cancelable, so tapping tv_sure leaves it shown.
        sureView.setOnClickListener { close() }
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun signInLimitEventBus(event: SignLimitEvent) {
        // Runs the daily sign-in as a dialog (not the wall path) with no follow-up callback.
        trySignIn(onComplete = null, isWall = false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestSignInEvent(event: RequestSignInEvent) {
        // Same as signInLimitEventBus: a dialog sign-in with no follow-up callback.
        trySignIn(onComplete = null, isWall = false)
    }

    /**
     * Required by RedTaskChainListener; nothing is done on close.
     */
    override fun redClose(viewLayout: View, dialogFragment: DialogFragment) {
    }

    override fun showRedView() {
    }

    override fun taskComplete() {
        // The chain's final callback only logs.
        AppUtils.logDebug("taskComplete")
    }

    /**
     * 返回键处理
     */
    override fun onBackPressed() {
        // elapsedRealtime is not affected by wall-clock changes. A press more than 2000 ms after
        // the last recorded one shows the toast and records the time; a press within 2000 ms
        // finishes. Example: presses at 10,000 ms and 11,500 ms are 1,500 ms apart, so the second
        // press finishes.
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastBackPressTime > 2 * 1000L) {
            ToastHelper.show("再按一次退出应用")
            lastBackPressTime = currentTime
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The server time is fetched on every resume; the callback ignores the result.
        ServerTimeHelper.fetchServerTime { }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dialogs still showing are dismissed so they do not outlive the activity's window.
        if (newUserPackageDialog != null) {
            newUserPackageDialog?.dismiss()
        }
        if (timeExpireDialog != null) {
            timeExpireDialog?.dismiss()
        }
        if (this.rewardDialog != null) {
            this.rewardDialog?.dismiss()
        }
        floatDialog?.dismiss()

        SessionManager.clear()

        // An instance is created when none exists, so unregister always receives a non-null
        // object.
        if (OneClickLoginHelper.instance == null) {
            OneClickLoginHelper.instance = OneClickLoginHelper()
        }
        EventBus.getDefault().unregister(OneClickLoginHelper.instance!!)
    }

}
