/*
 * Hosts a short-video feed and layers a coin-reward overlay on top of it. The feed is either DPSdk
 * draw/grid widgets or the fallback RecommendVideoFragment/ClassVideoFragment. initVar picks
 * widgets only when AdInit.isShowVideo() is false and DPSdk has started, and onStartSuccessEvent
 * can swap them in later. Playback callbacks from both listeners flip isPlaying/isRequesting and
 * call tryLaunchRewardTask, which starts one progress coroutine until a pause, an end or a
 * received package clears isRequesting. lazyLoadData commits the chosen child only while
 * SafeCheckHelper.reportSuccess is true; lifecycle calls are forwarded to that child.
 */
package com.jallenia.videoduoduo.ui.tab.homepage

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bnnshortvideo.flash.R
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.DPWidgetGridParams
import com.bytedance.sdk.dp.IDPGridListener
import com.bytedance.sdk.dp.IDPWidget
import com.jallenia.ad.startover.AdInit
import com.jallenia.callshow.ui.tab.home.ui.ClassVideoFragment
import com.jallenia.callshow.ui.tab.home.ui.RecommendVideoFragment
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.ad.base.BaseLazyFragment
import com.jallenia.videoduoduo.bean.PointInfoBean
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.bean.ScratchCardParamBean
import com.jallenia.videoduoduo.databinding.FragmentShortVideoBinding
import com.jallenia.videoduoduo.event.DoubleSignSuccessEvent
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.event.ScratchCardDataUpdateEvent
import com.jallenia.videoduoduo.event.SignSuccessEvent
import com.jallenia.videoduoduo.event.StartSuccessEvent
import com.jallenia.videoduoduo.ui.earn.activity.RemoveRedActivity
import com.jallenia.videoduoduo.ui.main.MainViewModel
import com.jallenia.videoduoduo.weight.CustomDialog
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdDisplayer
import unnamed.AppConfigHolder
import unnamed.AppPreferences
import unnamed.AppUtils
import unnamed.CallbackWrapper
import unnamed.ClickActionListener
import unnamed.ClickDispatcher2
import unnamed.ClickRouter
import unnamed.DialogManager
import unnamed.DrawListenerWrapper
import unnamed.FloatViewHelper
import unnamed.FragmentClickListener
import unnamed.LaunchBlock
import unnamed.MoveRedAnimator
import unnamed.VideoCircleHelper
import unnamed.PlayStatusListener
import unnamed.PointInfoStore
import unnamed.runProgressCoroutine
import unnamed.RandomIndexHelper
import unnamed.SafeCheckHelper
import unnamed.ShortVideoHandlerCallback
import unnamed.ShortVideoRewardAction
import unnamed.TaskCenterHolder
import unnamed.WatchStatsStore

/**
 * The generic arguments type mViewModel as ShortVideoViewModel and mDataBinding as the binding for
 * the layout returned by getLayoutId.
 */
class ShortVideoFragment : BaseLazyFragment<ShortVideoViewModel, FragmentShortVideoBinding>() {
    /**
     * drawWidget and gridWidget are assigned only in createWidgets; recommendFragment and
     * classFragment only on the fallback paths of initVar.
     */
    private var drawWidget: IDPWidget? = null
    private var gridWidget: IDPWidget? = null
    private var recommendFragment: RecommendVideoFragment? = null
    private var classFragment: ClassVideoFragment? = null
    /**
     * The child that visibility and lifecycle calls are forwarded to, and the one lazyLoadData
     * places in the container.
     */
    private var currentFragment: Fragment? = null

    // 1：推荐视频，其他：分类视频
    internal var tabMode = 2

    internal var clickCount = 0
    internal var isFloatViewShow = false
    /**
     * Kept so showRewardDialog can dismiss a still-open dialog before showing the next, and
     * onDestroy can dismiss the last one.
     */
    private var rewardDialog: CustomDialog? = null
    /**
     * Set before any widget is built; blocks onStartSuccessEvent from building a second pair and
     * makes lazyLoadData choose widget fragments over fallbacks.
     */
    private var widgetsCreated = false

    /**
     * The draw widget reports through DrawListenerWrapper around videoStatusListener, so the
     * widget and the fallback recommend page drive the same reward state; the grid widget uses
     * gridListener directly.
     */
    private fun createWidgets() {
        widgetsCreated = true
        // 视频
        AppUtils.logError("getVideoWidget----------------1")
        val params = DPWidgetDrawParams.obtain()
        val listener = DrawListenerWrapper(videoStatusListener)
        val hideCloseParams = params.hideClose(true, null)
        hideCloseParams.listener(listener)

        AppUtils.logError("getVideoWidget----------------2")
        val widget: IDPWidget = DPSdk.factory().createDraw(hideCloseParams)
        drawWidget = widget
        // Provisional only: lazyLoadData reassigns currentFragment by tabMode, so with the default
        // tabMode of 2 the grid fragment is what gets committed.
        currentFragment = widget.fragment
        // grid
        val gridParams = DPWidgetGridParams.obtain()
        gridParams.cardStyle(2)
        gridParams.listener(gridListener)
        gridWidget = DPSdk.factory().createGrid(gridParams)
    }

    override fun getLayoutId() = R.layout.fragment_short_video

    override fun initVar() {
        ImmersionBar.with(this).titleBar(mDataBinding.firstFrameLayout).init()

        //读取短视频数据本地缓存
        val pointInfoJson = AppPreferences.shared.get("point_info_data", "") as String
        // An empty string means nothing is cached, so PointInfoStore keeps whatever it already
        // held.
        if (!TextUtils.isEmpty(pointInfoJson)) {
            PointInfoStore.pointInfo = Gson().fromJson(pointInfoJson, PointInfoBean::class.java)
        }

        AppUtils.logError("getVideoWidget----------------ccc")
        // When AdInit.isShowVideo() is true, or DPSdk has not started yet, both fallback pages are
        // built; onStartSuccessEvent may replace them later.
        if (!AdInit.isShowVideo()) {
            AppConfigHolder.config.refresh()
            AppUtils.logError("getVideoWidget----------------3" + DPSdk.isStartSuccess())
            if (DPSdk.isStartSuccess()) {
                createWidgets()
                AppUtils.logError("getVideoWidget----------------3")
            } else {
                // 推荐视频
                recommendFragment = RecommendVideoFragment.newInstance(videoStatusListener)
                // 分类视频
                classFragment = ClassVideoFragment.newInstance(gridListener)
                currentFragment = recommendFragment
                AppUtils.logError("getVideoWidget----------------4")
            }

        } else {
            // 推荐视频
            recommendFragment = RecommendVideoFragment.newInstance(videoStatusListener)
            // 分类视频
            classFragment = ClassVideoFragment.newInstance(gridListener)
            currentFragment = recommendFragment
        }

        // Removing first keeps a repeated initVar from queueing two copies of message 1, which
        // ShortVideoHandlerCallback receives after 100 ms.
        handler.removeMessages(1)
        handler.sendEmptyMessageDelayed(1, 100)

        // The stored count maps into 1..CIRCLE_MAX. For example, a stored 7 gives 7 % 5 + 1 = 3
        // and a stored 0 gives 1. CIRCLE_MAX is an instance property set at construction, so it
        // already holds 5 here.
        val scrollCount =
            AppPreferences.shared.get(VideoCircleHelper.getUserVideoCircleNum(), 0) as Int
        circleCount = scrollCount % CIRCLE_MAX + 1
    }

    /**
     * Grid counterpart of videoStatusListener. Pause and over clear both flags so the next play or
     * continue can start the reward task again.
     */
    private val gridListener = object : IDPGridListener() {
        override fun onDPClientShow(map: MutableMap<String, Any>?) {
            super.onDPClientShow(map)
        }

        override fun onDPVideoCompletion(map: MutableMap<String, Any>?) {
            super.onDPVideoCompletion(map)
            // Debounced through scheduleMessage, so completions less than a second apart yield one
            // message 2.
            scheduleMessage(2)
        }

        override fun onDPVideoContinue(map: MutableMap<String, Any>?) {
            super.onDPVideoContinue(map)
            isPlaying = true
            idleCounter = 0
            tryLaunchRewardTask("videoStatusListener :: onContinue")

        }

        override fun onDPVideoOver(map: MutableMap<String, Any>?) {
            super.onDPVideoOver(map)
            isPlaying = false
            isRequesting = false
        }

        override fun onDPVideoPause(map: MutableMap<String, Any>?) {
            super.onDPVideoPause(map)
            isPlaying = false
            isRequesting = false
        }

        override fun onDPVideoPlay(map: MutableMap<String, Any>?) {
            super.onDPVideoPlay(map)
            isPlaying = true
            tryLaunchRewardTask("videoStatusListener :: onPlay")
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets lazyLoadData commit a child now that a view exists; onSaveInstanceState clears it
        // again.
        SafeCheckHelper.reportSuccess = true
    }

    /**
     * replace swaps out any child already in the container. Called again after
     * onStartSuccessEvent, it therefore exchanges a fallback page for the matching widget
     * fragment.
     */
    override fun lazyLoadData() {
        // 视图创建后才加载子页面
        if (!SafeCheckHelper.reportSuccess) {
            return
        }
        currentFragment = if (tabMode == 1) {
            if (widgetsCreated) drawWidget?.fragment else recommendFragment
        } else {
            if (widgetsCreated) gridWidget?.fragment else classFragment
        }
        childFragmentManager.beginTransaction()
            .replace(com.jallenia.ad.R.id.container, currentFragment!!)
            .commit()
    }


    override fun initDataObserver() {
        // The balance MainActivity loads is kept under "point_info_data" and shown.
        ViewModelProvider(requireActivity())[MainViewModel::class.java].pointInfoLiveData.observe(this) {
            AppPreferences.put("point_info_data", Gson().toJson(it))
            updatePointText()
        }
    }


    override fun regEvent() = true

    /**
     * The integer codes passed to the click dispatchers select their action inside those classes.
     * The circle reward dialog reports its result to DialogResultHandler.
     */
    override fun initView() {

        mViewModel.launch(LaunchBlock(), onSuccess = {
            updateRedViews()
        })

        mDataBinding.fourthImageView.setOnClickListener {
            DialogManager.showCircleRewardDialog(requireActivity(), DialogResultHandler(this))
        }
        mDataBinding.firstImageView.setOnClickListener(ClickDispatcher2(this, 9))
        mDataBinding.firstText.setOnClickListener(ClickActionListener(this, 11))

        if (AppConfigHolder.config.isLoading()) {
            mDataBinding.secondImageView.visibility = View.GONE
        }
        mDataBinding.secondFrameLayout.setOnClickListener(FragmentClickListener(this, 8))
    }

    /**
     * Kept in 1..CIRCLE_MAX by initVar and by the forced branch of updateRewardView.
     */
    internal var circleCount = 1

    internal val CIRCLE_MAX = 5

    /**
     * Counts onChange calls; every 13th one shows a splash ad.
     */
    private var pageChangeCount = 0

    // 是否发起请求
    internal var isRequesting = false

    // 视频是否正在播放
    internal var isPlaying = false

    /**
     * While true, tryLaunchRewardTask starts nothing; updateRewardView resets it to false.
     */
    internal var isBlocked = false

    internal var allowTime: Int = 30

    /**
     * Reset to 0 whenever playback continues.
     */
    internal var idleCounter = 0

    /**
     * Runs only while the config is active. Setting isRequesting before launching means an onPlay
     * followed at once by onContinue starts one coroutine, not two. The coroutine uses
     * lifecycleScope, so it is cancelled when the fragment is destroyed.
     */
    private fun tryLaunchRewardTask(from: String) {
        if (AppConfigHolder.config.isActive()) {
            AppUtils.logWithTag("zl", from)

            if (!mViewModel.canReceiveToday() && !isBlocked && !isRequesting) {
                isRequesting = true
                lifecycleScope.launch(block = { runProgressCoroutine() })
            }
        }
    }

    /**
     * Created on first use in initVar on the main looper. Messages 1 and 2, tip hiding and the
     * delayed widget resume all run here, so onDestroy's removeCallbacksAndMessages(null) cancels
     * every one of them.
     */
    internal val handler by lazy { Handler(Looper.getMainLooper(), ShortVideoHandlerCallback(this)) }

    /**
     * Debounce: calls at 0, 300 and 600 ms leave a single message, delivered at 1600 ms.
     */
    internal fun scheduleMessage(what: Int) {
        handler.removeMessages(what)
        handler.sendEmptyMessageDelayed(what, 1000)
    }

    /**
     * Clearing isRequesting lets the next play start a new progress run. The timestamp is stored
     * under a key that onLoginSuccessEvent deletes.
     */
    internal fun markVideoPackageReceived() {
        isRequesting = false
        AppPreferences.shared.put("last_video_package_received_time", System.currentTimeMillis())
        FloatViewHelper.hide(mDataBinding.contentLayout)
    }

    /**
     * Shared by RecommendVideoFragment and, through DrawListenerWrapper, by the draw widget.
     */
    private val videoStatusListener = object : PlayStatusListener {

        override fun onADComplete() {
            AppUtils.logError("VideoStatusListener:onADComplete...")
            scheduleMessage(2)
            isPlaying = false
            isRequesting = false
            // Shown for 3000 ms, and only if the reward overlay is visible.
            showProgressTip("切换下一个视频继续加金币",3000)
        }

        override fun onVideoContinue() {
            AppUtils.logError("VideoStatusListener:onVideoContinue...")
            isPlaying = true
            idleCounter = 0
            tryLaunchRewardTask("videoStatusListener :: onContinue")

        }

        override fun onChange() {
            AppUtils.logError("VideoStatusListener:onPageChange...")
            pageChangeCount++
            if (pageChangeCount % 13 == 0) {
                AdDisplayer.showSplash(requireActivity() as AdBaseActivity<*, *>)
            }
        }

        override fun onComplete() {
            AppUtils.logError("VideoStatusListener:onVideoComplete...")
            scheduleMessage(2)
        }

        override fun onPause() {
            AppUtils.logError("VideoStatusListener:onVideoPause...")
            isPlaying = false
            isRequesting = false
        }

        override fun onPlay() {
            AppUtils.logError("VideoStatusListener:onVideoPlay...")

            isPlaying = true
            tryLaunchRewardTask("videoStatusListener :: onPlay")

        }

    }

    /**
     * Does nothing when the reward overlay is not visible. Each call posts its own delayed hide on
     * handler.
     */
    internal fun showProgressTip(msg: String,delay:Long) {
        if (mDataBinding.contentLayout.visibility != View.VISIBLE) return
        mDataBinding.sixthText.text = msg
        FloatViewHelper.show(mDataBinding.sixthText)
        handler.postDelayed({
            FloatViewHelper.hide(mDataBinding.sixthText)
        }, delay)
    }

    /**
     * When canReceiveToday() is true the overlay is hidden and nothing else happens. Otherwise
     * both guards are cleared so tryLaunchRewardTask can start a fresh run.
     */
    internal fun updateRewardView(isForceReceive: Boolean) {
        if (mViewModel.canReceiveToday()) {
            FloatViewHelper.hide(mDataBinding.contentLayout)
        } else {


            if (isForceReceive) {
                // A forced receive picks a random circle: nextIndex 12 gives 12 % 5 + 1 = 3. It
                // also resets the auto-show counter to 0.
                circleCount =
                    (RandomIndexHelper.nextIndex()) % CIRCLE_MAX + 1
                AppPreferences.shared.put(VideoCircleHelper.getAutoShowCircleRewardKey(), 0)
            }

            isBlocked = false
            isRequesting = false

            tryLaunchRewardTask("领金币")
        }
    }


    /**
     * action runs only when the interstitial reports closing. The host activity must be an
     * AdBaseActivity.
     */
    private fun showInterstitial(delay: Boolean, action: () -> Unit) {
        AdDisplayer.showInterstitial(
            this@ShortVideoFragment.requireActivity() as AdBaseActivity<*, *>,
            delay,
            actionClose = { action() }
        )
    }

    /**
     * Views are shown first, then the inactive-config block hides them again, so while the config
     * is inactive everything listed there ends up GONE. iv_sign_ad is looked up with a null check
     * because the binding does not expose it.
     */
    private fun updateRedViews() {
        FloatViewHelper.setVisible(mDataBinding.firstImageView,true)
        FloatViewHelper.setVisible(mDataBinding.firstShapeLayout,true)
        MoveRedAnimator.start(mDataBinding.firstShapeLayout)
        FloatViewHelper.setVisible(mDataBinding.thirdImageView,true)
        FloatViewHelper.setVisible(mDataBinding.secondText,true)
        FloatViewHelper.setVisible(mDataBinding.firstText,true)

        // The sign ad icon is visible only when doubleSigned is 0.
        if (TaskCenterHolder.taskCenterData.doubleSigned == 0) {
            mDataBinding.root.findViewById<View>(R.id.iv_sign_ad)?.visibility = View.VISIBLE
        } else {
            mDataBinding.root.findViewById<View>(R.id.iv_sign_ad)?.visibility = View.GONE
        }


        if (!AppConfigHolder.config.isActive()) {
            mDataBinding.firstImageView.visibility = View.GONE
            mDataBinding.firstShapeLayout.visibility = View.GONE
            mDataBinding.secondShapeLayout.visibility = View.GONE
            mDataBinding.contentLayout.visibility = View.GONE
            mDataBinding.firstText.visibility = View.GONE
            mDataBinding.root.findViewById<View>(R.id.iv_sign_ad)?.visibility = View.GONE
        }
    }


    @SuppressLint("SetTextI18n")
    internal fun updatePointText() {
        PointInfoStore.pointInfo.run {
            mDataBinding.secondText.text = "${point} ≈ ${money}元"
            mDataBinding.secondText.text = point.toString()

            mDataBinding.root.findViewById<TextView>(R.id.tv_gold2)
                ?.let { it.text = "≈ ${money}元" }
        }
    }

    /**
     * Replaces any dialog still showing. The factory result is cast to CustomDialog, and onDismiss
     * reaches the dialog through CallbackWrapper.
     */
    internal fun showRewardDialog(it: ReceiveGoldData, onDismiss: () -> Unit) {
        if (rewardDialog != null && rewardDialog!!.isShowing) {
            rewardDialog!!.dismiss()
        }
        rewardDialog =
            DialogManager.showGetGoldDialog(
                this@ShortVideoFragment.requireActivity() as AdBaseActivity<*, *>,
                it,
                ShortVideoRewardAction(this@ShortVideoFragment, it),
                onClose = CallbackWrapper(onDismiss)
            ) as CustomDialog
    }

    /**
     * Always dismisses the dialog first. Type 1 shows a splash ad and then RefreshVideoPageAction;
     * type 2 shows a delayed interstitial and then RetryVideoPageAction; any other type only
     * dismisses.
     */
    class DialogResultHandler(private val fragment: ShortVideoFragment) : (Int, Dialog) -> Unit {
        override fun invoke(type: Int, dialog: Dialog) {
            dialog.dismiss()
            when (type) {
                1 -> {
                   AdDisplayer.showSplash(fragment.requireActivity() as AdBaseActivity<*, *>, actionClose = RefreshVideoPageAction(fragment, type))
                }

                2 -> {
                    fragment.showInterstitial(true, RetryVideoPageAction(fragment, type))
                }
            }
        }
    }

    /**
     * Children in childFragmentManager do not get this hint on their own, so it is passed to the
     * active one.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        currentFragment?.setUserVisibleHint(isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        currentFragment?.onHiddenChanged(hidden)
    }

    override fun onResume() {
        // Set before super.onResume() so that lazyLoadData, if the base class reaches it from
        // there, does not return early after a state save.
        if (view != null) SafeCheckHelper.reportSuccess = true
        super.onResume()
        drawWidget?.resumeForWatchTogether()
        // Cleared until the next play callback arrives; the balance and reward views are redrawn
        // in case they changed while paused.
        isPlaying = false
        updatePointText()
        updateRedViews()
    }

    override fun onPause() {
        super.onPause()
        isPlaying = false
        drawWidget?.pauseForWatchTogether()
        currentFragment?.onPause()
        // In fallback-video mode a paused request is abandoned, so playing again after resuming
        // can start a new run.
        if (AdInit.isShowVideo()) {
            isRequesting = false
        }
    }

    override fun onStop() {
        super.onStop()
        currentFragment?.onStop()
    }

    /**
     * Clearing the handler stops the pending widget resume, the tip hides and messages 1 and 2
     * from touching released widgets or views.
     */
    override fun onDestroy() {
        super.onDestroy()
        currentFragment?.onDestroy()
        drawWidget?.destroy()
        gridWidget?.destroy()
        rewardDialog?.dismiss()
        handler.removeCallbacksAndMessages(null)
        MoveRedAnimator.stop(mDataBinding.firstShapeLayout)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScratchCardDataUpdateEvent(scratchCardDataUpdateEvent: ScratchCardDataUpdateEvent) {
        var bean: ScratchCardParamBean? = null
        for (param in scratchCardDataUpdateEvent.scratchCardListBean.scratchCardParams) {
            if (param.status == 0) {
                bean = param
                break
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignSuccess(signSuccessEvent: SignSuccessEvent) {
        updatePointText()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDoubleSignSuccessEvent(doubleSignSuccessEvent: DoubleSignSuccessEvent) {
        updateRedViews()
    }


    /**
     * Clears keys tied to the previous account. The watch init time is kept, or set to now when
     * absent, and written back, while today's count restarts at 0 and the duration at 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(loginSuccessEvent: LoginSuccessEvent) {
        AppPreferences.shared.delete("point_info_data")
        AppPreferences.shared.delete("last_sign_in_time")
        AppPreferences.shared.delete("double_point_secret")
        AppPreferences.shared.delete("last_video_package_received_time")

        AppPreferences.shared.delete("float_package_reached_max_time")
        AppPreferences.shared.delete("new_user_welfare_received")
        val initTime = AppPreferences.shared.get(
            "last_init_watch_video_data_time",
            System.currentTimeMillis()
        ) as Long
        WatchStatsStore.saveInitTime(initTime)
        AppPreferences.shared.put("today_watch_short_video_num", 0)
        AppPreferences.shared.put("today_watch_short_video_duration", 1)
        AppPreferences.shared.put("last_init_watch_video_data_time", initTime)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stops lazyLoadData from committing a child transaction until the fragment resumes.
        SafeCheckHelper.reportSuccess = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartSuccessEvent(startSuccessEvent: StartSuccessEvent) {
        AppUtils.logError("getVideoWidget----------------5")
        // Runs only when the start succeeded and initVar fell back to the plain fragments; a
        // fallback already shown gives way to the matching widget. Both
        // widgets are resumed 2000 ms later on the same handler, so onDestroy cancels the resume
        // if it is still pending.
        if (startSuccessEvent.result && !widgetsCreated) {
            val shown = currentFragment
            createWidgets()
            if (shown?.isAdded == true) lazyLoadData()
            handler.postDelayed(Runnable {
                drawWidget?.resumeForWatchTogether()
                gridWidget?.resumeForWatchTogether()
            }, 2000)
        }
    }

    /**
     * Used as a no-argument callback that opens RemoveRedActivity from this fragment's context.
     */
    class OpenRemoveRedAction(private val fragment: ShortVideoFragment) : () -> Unit {
        override fun invoke() {
            fragment.startActivity(Intent(fragment.requireContext(), RemoveRedActivity::class.java))
        }

    }

    companion object {
        /**
         * Takes no arguments; all state is built in initVar and initView.
         */
        fun newInstance() = ShortVideoFragment()
    }
}
