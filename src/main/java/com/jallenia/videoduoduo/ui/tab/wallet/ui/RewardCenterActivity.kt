/*
 * Runs a rewards screen with three timed float rewards and a seven-day sign-in strip. Float
 * rewards show a countdown or a claim label read from AppPreferences, and tapping a claimable one
 * plays a reward video before FloatClaimAction runs. Each emission of taskCenterLiveData refills
 * the point store, updates the summary text and repaints the seven day items through
 * renderSignItem. The day items are filled by loadData, so they exist only after it has run.
 * Sign-in goes through trySignIn, and a DoubleSignSuccessEvent schedules a delayed loadData
 * through refreshHandler.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.allen.library.shape.ShapeTextView
import com.bnnshortvideo.flash.R
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.bean.TaskCenterData
import com.jallenia.videoduoduo.databinding.ActivityRewardCenterBinding
import com.jallenia.videoduoduo.event.DoubleSignSuccessEvent
import com.jallenia.videoduoduo.event.ReceiveFloatVideoRewardEvent
import com.jallenia.videoduoduo.event.SignEvent
import com.jallenia.videoduoduo.event.SignLimitEvent
import com.jallenia.videoduoduo.event.SignSuccessEvent
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WalletViewModel
import com.jallenia.videoduoduo.weight.CustomDialog
import com.didichuxing.doraemonkit.util.ToastUtils

import unnamed.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AdDisplayer
import unnamed.AppConfigHolder
import unnamed.AppPreferences
import unnamed.AppUtils
import unnamed.FloatClaimAction
import unnamed.FloatCoolDown
import unnamed.DialogManager
import unnamed.PointInfoStore
import unnamed.SignSuccessHandler
import unnamed.TimeUtil as TimeUtils
import unnamed.clickWithDelay as clickWithThrottle
import unnamed.formatPoint

class RewardCenterActivity : AdBaseActivity<WalletViewModel, ActivityRewardCenterBinding>() {
    /**
     * Holds the day items in order, with index 0 being day 1, so a list index matches an index
     * into signTaskList.
     */
    val signItemViews = ArrayList<View>() // 7个item
    var rewardDialog: CustomDialog? = null
    /**
     * Only message 1 triggers a reload. Returning true marks every message as handled.
     */
    val refreshHandler = Handler(Looper.getMainLooper()) {
        if (it.what == 1) {
            loadData()
        }
        true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_reward_center
    }

    override fun isImmersive(): Boolean {
        return true
    }

    override fun initVar() {
    }

    override fun initView() {
        com.gyf.immersionbar.ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(mDataBinding.titleBar)
            .init()

        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "福利中心"
        findViewById<TextView>(com.jallenia.ad.R.id.tv_right).visibility = View.GONE


        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }


        //获取缓存数据
        val float_package_cool_down_time_a = AppPreferences.get("float_package_cool_down_time_a", FloatCoolDown.timeA) as Long
        val float_package_cool_down_time_b = AppPreferences.get("float_package_cool_down_time_b", FloatCoolDown.timeB) as Long
        val float_package_cool_down_time_c = AppPreferences.get("float_package_cool_down_time_c", 600L) as Long
        if (float_package_cool_down_time_a > 0) {
            mDataBinding.floatTextA.text =
                TimeUtils.formatTime(float_package_cool_down_time_a)

        } else {
            mDataBinding.floatTextA.text = "点击领取"
        }
        if (float_package_cool_down_time_b > 0) {
            mDataBinding.floatTextB.text =
                TimeUtils.formatTime(float_package_cool_down_time_b)

        } else {
            mDataBinding.floatTextB.text = "点击领取"
        }
        if (float_package_cool_down_time_c > 0) {
            mDataBinding.floatTextC.text =
                TimeUtils.formatTime(float_package_cool_down_time_c)

        } else {
            mDataBinding.floatTextC.text = "点击领取"
        }

        // The label text is the only record of whether a slot is claimable. claimFloatReward and
        // onReceiveFloatVideoReward test the same string, so any change to it must be made in all
        // three places.
        if (mDataBinding.floatTextA.text.toString() == "点击领取")
            mDataBinding.floatTextA.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources,R.mipmap.icon_double_sign,null), null, null, null)
        if (mDataBinding.floatTextB.text.toString() == "点击领取")
            mDataBinding.floatTextB.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources,R.mipmap.icon_double_sign,null), null, null, null)
        if (mDataBinding.floatTextC.text.toString() == "点击领取")
            mDataBinding.floatTextC.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources,R.mipmap.icon_double_sign,null), null, null, null)

        mDataBinding.floatTextA.clickWithThrottle(2000){
            claimFloatReward(mDataBinding.floatTextA)
        }
        mDataBinding.floatTextB.clickWithThrottle(2000) {
            claimFloatReward(mDataBinding.floatTextB)
        }
        mDataBinding.floatTextC.clickWithThrottle(2000){
            claimFloatReward(mDataBinding.floatTextC)
        }

        mDataBinding.watchBmiLayout.clickWithThrottle(2000) {
        }

        // Sets listeners only for views already in signItemViews. Before loadData fills the list,
        // this loop does nothing.
        signItemViews.forEachIndexed { index, view ->
            view.setOnClickListener {
                trySignIn(index)
            }
        }
    }

    /**
     * A slot can be claimed only while it shows the claim label. Any other text, such as a
     * countdown or the in-progress label, produces the toast.
     */
    fun claimFloatReward(view: TextView) {
        if (view.text == "点击领取"){
            showAdThenCallback {
                // The text changes before FloatClaimAction runs. Later taps and float-reward
                // events then take the toast branch, so the same slot cannot be claimed twice.
                view.text = "领取中"
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                FloatClaimAction(this, view)()
            }
        }else{
            ToastUtils.showShort("未达到领取时长~")
        }
    }

    /**
     * Runs callBack from the onReward hook of a non-double reward video. If that hook never fires,
     * the callback never runs.
     */
    fun showAdThenCallback(callBack: () -> Unit) {
        AdDisplayer.showRewardVideo(this, false, onReward = {
            callBack()
        })
    }

    override fun initDataObserver() {
        viewModel.taskCenterLiveData.observe(this) {
            // The continuous-day count is written into PointInfoStore.coinCount. Point info is
            // fetched again only when the stored point is zero or negative.
            PointInfoStore.coinCount = it.continuityDays
            if(PointInfoStore.pointInfo.point<=0){
                viewModel.getPointInfo()
            }else{
                PointInfoStore.pointInfo.point = PointInfoStore.pointInfo.point
            }
            //未签到时发送通知
            if (it.signed==0) {
                val signLimitEvent = SignLimitEvent()
                EventBus.getDefault().post(signLimitEvent)
            }
            // The task index wraps every seven days. For example, continuityDays 9 reads
            // signTaskList[2]. A null list or an index past its end gives 0.
            val point = runCatching {
                it.signTaskList!![it.continuityDays % 7].point
            }.getOrDefault(0)
            AppUtils.log("签到数据-》》》"+it.continuityDays)
            AppUtils.log("签到数据-》》》2"+it.doubleSigned)
            // When continuityDays is 1 and doubleSigned is 0, the shown count is 0. In that case
            // the summary reports no completed days yet.
            val continuityDays = if (it.continuityDays == 1 && it.doubleSigned == 0)  0 else it.continuityDays
            mDataBinding.signInStateText.text=Html.fromHtml(getString(R.string.wallet_text_sign_in_state_watch,continuityDays.toString(),
                formatPoint(point,6).toString()))
            // Listeners are bound on all seven items before rendering. This order matters, because
            // renderSignItem then removes them from claimed and future items, leaving only the
            // current-day and last-day items tappable. Swapping the two steps would make every
            // item tappable.
            signItemViews.forEachIndexed { index, view ->
                view.setOnClickListener {
                    trySignIn(index)
                }
            }
            signItemViews.renderSignItem(it.continuityDays, it.signed, it.doubleSigned == 1, it.signTaskList)
        }
    }

    /**
     * The index argument is not used, so every tappable item triggers the same sign-in. Nothing
     * happens unless doubleSignedLiveData holds true.
     */
    fun trySignIn(index: Int) {
        AppUtils.log("是否签到"+viewModel.doubleSignedLiveData.value.toString())
        // 签到
        viewModel.doubleSignedLiveData.value.let {
            if (it ==true) {
                val result = SignEvent(null, true)
                // While the activity is finishing but not yet destroyed, startAgreement runs and
                // the whole function returns without a request.
                if (isFinishing && !isDestroyed) {
                    result.startAgreement?.invoke()
                    return
                }
                val lastSignInTime= AppPreferences.get("last_sign_in_time",0L) as Long
                // A sign-in time stored earlier today skips the network call. Only startAgreement
                // runs, if it is set.
                if (TimeUtils.isToday(lastSignInTime)) {
                    result.startAgreement?.invoke()
                    return@let
                }
                val onSignSuccess: () -> Unit = { result.startAgreement?.invoke() }
                val onSignFinish: () -> Unit = { viewModel.getEarnPointInfo() }
                viewModel.launch(
                    {
                        execute { getApi().doSign() }
                    }, {
                        // SignSuccessHandler runs only on Result.Success. onSignSuccess and
                        // onSignFinish run after any result, so earn info is refreshed even when
                        // the call fails.
                        if (it is Result.Success) SignSuccessHandler(this, result)(it.data)
                        onSignSuccess()
                        onSignFinish()
                    }
                )
            }
        }
    }

    override fun loadData() {
        // The list is cleared first because refreshHandler calls loadData again. Without the
        // clear, each reload would append another seven views, and list indexes would no longer
        // match day indexes.
        signItemViews.clear()
        val views = listOf(
            mDataBinding.signItem1,
            mDataBinding.signItem2,
            mDataBinding.signItem3,
            mDataBinding.signItem4,
            mDataBinding.signItem5,
            mDataBinding.signItem6,
            mDataBinding.signItem7
        )
        signItemViews.addAll(views)
        viewModel.getPointInfo()
        viewModel.getEarnPointInfo()
    }



    /**
     * 按连续签到天数渲染各签到项
     */
    private fun ArrayList<View>.renderSignItem(
        continuityDays: Int,
        signed: Int,
        todayIndex: Boolean,
        dayTasks: List<TaskCenterData.SignTask?>?
    ) {
        if (dayTasks == null) return
        // Converts the day count to a zero-based item index, with a floor of 0. For example,
        // continuityDays 3 gives index 2, so items 0 and 1 render as claimed. Both 0 and 1 give
        // index 0.
        val currentSignIndex = Math.max(continuityDays - 1, 0)//当前签到第几天
        // Looks up dayTasks by list index for each view. A null entry or a null point shows 0.
        for ((index, view) in this.withIndex()) {
            AppUtils.log("renderSignItem" + signed + "--index：" + index + "--todayIndex:" + todayIndex)
            val seizeGoldIcon = view.findViewById<ImageView>(R.id.iv_seize_gold_icon)
            val seizeGoldNum = view.findViewById<TextView>(R.id.tv_seize_gold_num)
            val seizeGoldDes = view.findViewById<ShapeTextView>(R.id.tv_seize_gold_des)
            val watchVideoAd  =view.findViewById<View>(R.id.iv_ad_play)
            seizeGoldNum.text= formatPoint(dayTasks[index]?.point?:0,4).toString()
            when {
                // The branches are checked in order. Earlier days always render as claimed, even
                // when the current index is the last item.
                index < currentSignIndex -> {
                    // 已领取
                    view.setOnClickListener(null)
                    seizeGoldNum.visibility = View.VISIBLE
                    seizeGoldDes.text="已领取"
                    seizeGoldIcon.setImageResource(R.mipmap.icon_task_sign_fb)
                    seizeGoldDes.shapeBuilder?.run{
                        solidColor = "#FFFBDB".toColor()
                        applyBackground(seizeGoldDes)
                    }
                    watchVideoAd.visibility = View.GONE
                }

                // The last-day check comes before the current-day checks. When currentSignIndex is
                // 6, item 6 takes this branch and never shows as signed today. Its listener is
                // kept.
                index == dayTasks.size-1 -> {
                    // 最后一天
                    view.isSelected = true
                    seizeGoldNum.visibility = View.VISIBLE
                    if(todayIndex){
                        seizeGoldIcon.setImageResource(R.mipmap.icon_task_sign_no)
                    }else{
                        seizeGoldIcon.setImageResource(R.mipmap.icon_task_sign_no)
                    }
                    seizeGoldDes.text = "第" + (index+1) + "天"
                }
                // todayIndex is true when doubleSigned is 1. The current item then shows as
                // signed, and its ad icon is hidden.
                index == currentSignIndex && todayIndex -> {
                    //今日已签到
                    view.isSelected = false
                    seizeGoldNum.visibility = View.VISIBLE
                    seizeGoldIcon.setImageResource(R.mipmap.icon_task_sign_fb)
                    seizeGoldDes.text = "已签到"
                    watchVideoAd.visibility = View.GONE
                }
                // The current unsigned item keeps the listener bound before rendering. Its amount
                // text is replaced with fixed text instead of the task point.
                index == currentSignIndex && !todayIndex -> {
                    //当前第几天
                    view.isSelected = true
                    seizeGoldNum.visibility = View.VISIBLE
                    // 未签到
                    seizeGoldIcon.setImageResource(R.mipmap.icon_task_sign_no)
                    seizeGoldDes.text = "第" + (index+1) + "天"
                    seizeGoldNum.text="最高8元"
                }
                else -> {
                    // 未领取
                    view.setOnClickListener(null)
                    seizeGoldNum.visibility = View.VISIBLE
                    seizeGoldIcon.setImageResource(R.mipmap.icon_task_sign_no)
                    seizeGoldDes.text = "第" + (index+1) + "天"
                    seizeGoldDes.shapeBuilder?.run{
                        solidColor = "#FDB500".toColor()
                        applyBackground(seizeGoldDes)
                    }
                }
            }
            //配置开启时隐藏广告播放图标
            if (AppConfigHolder.config.isLoading()) {
                watchVideoAd.visibility = View.GONE
            }
        }
    }

    fun handleReceiveGold(
        data: ReceiveGoldData,
        callback: (() -> Unit)?,
        isAdAwaked: Boolean
    ) {
        // When isAdAwaked is true, the dialog is skipped and a normal reward video plays directly.
        if (isAdAwaked) {
            showRewardAd(callback = callback)
        } else {
            // The first lambda plays the double reward video, and its reward hook dismisses that
            // dialog. The trailing lambda runs callback without any video.
            DialogManager.showSignDialog(this, TaskCenterData(), data, { dialog: Dialog ->
                showRewardAd(true, callback = callback, dialog = dialog)
            }) {
                callback?.invoke()
            }
        }
    }

    fun showRewardAd(
        isDouble: Boolean = false,
        onSuccess: () -> Unit = {},
        callback: (() -> Unit)?,
        dialog: Dialog? = null
    ) {
        // Inside the reward hook, the steps run in a fixed order: dismiss the dialog, then
        // onSuccess, then callback.
        AdDisplayer.showRewardVideo(this, isDouble, onReward = {
            dialog?.dismiss()
            onSuccess()
            callback?.invoke()
        })
    }

    companion object{
        const val ZERO = 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignSuccessEvent(event: SignSuccessEvent) {
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doubleSignSuccessEvent(event: DoubleSignSuccessEvent){
        // Removing any pending message before re-posting coalesces bursts into one reload. For
        // example, two events 100 ms apart produce a single loadData 200 ms after the second
        // event.
        refreshHandler.removeMessages(1)
        refreshHandler.sendEmptyMessageDelayed(1,200)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveFloatVideoReward(event: ReceiveFloatVideoRewardEvent) {
        // Slots are checked in the order A, B, C, and only the first claimable slot is clicked.
        // callOnClick goes through the listener set in initView, which leads to claimFloatReward
        // and its reward video.
        if (mDataBinding.floatTextA.text == "点击领取"){
            mDataBinding.floatTextA.callOnClick()
        }else if (mDataBinding.floatTextB.text == "点击领取"){
            mDataBinding.floatTextB.callOnClick()
        }else if (mDataBinding.floatTextC.text == "点击领取"){
            mDataBinding.floatTextC.callOnClick()
        }
    }
}
