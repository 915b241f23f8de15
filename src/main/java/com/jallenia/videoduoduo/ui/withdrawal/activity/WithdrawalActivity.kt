/*
 * Shows a withdrawal screen with a three-column grid of withdrawal options, the coin balance and
 * one action button whose label, colour and click action are picked by refreshState. Data flows
 * from WithdrawalActivityViewModel LiveData into the observers in initDataObserver; each observer
 * updates its views and most call refreshState, so the button is re-decided whenever the
 * selection, balance or task result changes. initView fires the first requests, and onResume and
 * the login event reload them. The only mutable state here is the adapter and countdownJob; every
 * path that starts a countdown cancels the previous one first, and onDestroy cancels the last.
 */
package com.jallenia.videoduoduo.ui.withdrawal.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bnnshortvideo.flash.R
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.rewardvideo.countDownCoroutines
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.ad.startover.AdInit
import com.jallenia.ad.util.AdReportUtil
import com.jallenia.ad.util.LogUtil
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.databinding.ActivityWithdrawalBinding
import com.jallenia.videoduoduo.databinding.DialogWithdrawalSuccessBinding
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.event.WeChatAuthEvent
import com.jallenia.videoduoduo.event.WithdrawalEvent
import com.jallenia.videoduoduo.ui.login.viewmodel.LoginViewModel
import com.jallenia.videoduoduo.ui.withdrawal.adapter.WithdrawalAdapter
import com.jallenia.videoduoduo.ui.withdrawal.viewmodel.WithdrawalActivityViewModel
import com.brivodor.everyday.decoration.GridDividerItemDecoration
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdDisplayer
import unnamed.ApiClient
import unnamed.AppConfigHolder
import unnamed.AppPreferences
import unnamed.LoginManager
import unnamed.EventBus
import unnamed.dp2px

class WithdrawalActivity : AdBaseActivity<WithdrawalActivityViewModel, ActivityWithdrawalBinding>(){

    /**
     * Set once in initView; the observers use ?. so a list that arrives before then is dropped
     * rather than crashing.
     */
    private var adapter: WithdrawalAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_withdrawal
    /**
     * Holds the single running countdown; refreshState, updateCountdownState and onDestroy cancel
     * and null it so two timers never write to tvWithdrawal at once.
     */
    private var countdownJob: Job? = null
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** The withdrawal that starts once the ad before it closes. */
    class LaunchTask(private val activity: WithdrawalActivity) : () -> Unit {
        /**
         * Passes refreshState as the callback given to applyWithdraw, the same call the 立即提现
         * button makes.
         */
        override fun invoke() {
            activity.viewModel.applyWithdraw { activity.refreshState() }
        }
    }
    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(binding.toolbar)
        immersionBar.statusBarDarkFont(true)
        // 栏颜色设为透明
        val color = ContextCompat.getColor(this, R.color.transparent)
        // The colours are set on barParams before init(), which applies all the settings made on
        // immersionBar so far.
        val barParams = immersionBar.barParams
        barParams.statusBarColor = color
        barParams.navigationBarColor = color
        immersionBar.init()
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "提现"
        val rightText = findViewById<TextView>(com.jallenia.ad.R.id.tv_right).apply {
            visibility = View.VISIBLE
            text = "提现规则"
        }
        binding.recyclerView.apply {
            // The grid has three columns and the divider decoration is given the same span count
            // of 3.
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(
                GridDividerItemDecoration(
                    3,
                    dp2px(9),
                    dp2px(10)
                )
            )
            // Inside apply the bare adapter resolves to RecyclerView.adapter, so this one
            // assignment installs the adapter on the list and also stores it in the activity field
            // used below.
            adapter = WithdrawalAdapter().also { this@WithdrawalActivity.adapter = it }
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // 列表项点击选中刷新
        adapter?.setOnItemClickListener { _, _, position ->
            viewModel.select(position)
        }
        // 记录与规则
        binding.tvRecord.setOnClickListener {
            // runCatching turns a failing startActivity into a printed stack trace instead of a
            // crash.
            kotlin.runCatching {
                val intent = Intent(this@WithdrawalActivity, WithdrawalRecordActivity::class.java)
                startActivity(intent)
            }.onFailure { e ->
                e.printStackTrace()
            }
        }
        binding.tvRule.setOnClickListener {
            kotlin.runCatching {
                val intent = Intent(this@WithdrawalActivity, WithdrawalRuleActivity::class.java)
                startActivity(intent)
            }.onFailure { e ->
                e.printStackTrace()
            }
        }

        // 拉取数据
        viewModel.launch({
            // The notice text feeds reasonText, whose observer hides llNotice when it is empty.
            ApiClient.getWithdrawNotice()
        }, {
            viewModel.reasonText.value = it
        })
        viewModel.doCenterCenterInfo()
        binding.withdrawalStatus1.visibility = View.VISIBLE
        // 拉取任务结果，用于决定提现按钮显示
        viewModel.launch({
            ApiClient.queryTaskResult()
        }, {
            // taskResult must be stored before applyNeeded changes, because the applyNeeded
            // observer calls refreshState, which reads taskResult in step 5.
            viewModel.taskResult = it
            viewModel.applyNeeded.value = true
        })
        // Loads a splash ad into the flAd container of this screen.
        AdDisplayer.showSplash(this, binding.flAd)
        // Opens the same rule screen as tvRule, from the toolbar's right-hand text.
        rightText.setOnClickListener {
            startActivity(Intent(this@WithdrawalActivity, WithdrawalRuleActivity::class.java))
        }
    }


    override fun isImmersive(): Boolean = true
    
    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its tick and finish callbacks no longer write to views of a
        // destroyed activity.
        countdownJob?.cancel()
        countdownJob = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        // Redraws the button at once with the new binding state, then reloads the list, result and
        // centre info.
        refreshState()
        viewModel.getData()
        viewModel.loopGetResult(false)
        viewModel.doCenterCenterInfo()
    }

    /** WeChat's answer to 微信登录/绑定微信: its code binds WeChat to this user, as on the login screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeChatAuthEvent(event: WeChatAuthEvent) {
        // Only a non-empty code with type 1 is acted on; any other WeChat answer is ignored here.
        if (event.code.isNotEmpty() && event.type == 1) {
            // ViewModelProvider(this) returns the activity-scoped LoginViewModel, created on first
            // use.
            ViewModelProvider(this)[LoginViewModel::class.java].loginByWeChat(event.code)
        }
    }
    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so balance and list are refetched after the record
        // or rule screens close.
        viewModel.getData()
        viewModel.loopGetResult(false)
    }

    override fun initDataObserver() {
        viewModel.withdrawalList.observe(this) { list ->
            adapter?.setList(list)
        }
        viewModel.selectedWithdrawal.observe(this) { item ->
            binding.tvNeedGold.text = item.point ?: ""
            // A new selection changes the needed coins, so the button is re-decided.
            refreshState()
        }
        viewModel.points.observe(this) { points ->
            binding.tvGold.text = points + " 金币"
            // The balance text is a string; refreshState parses it with toIntOrNull, treating a
            // non-number as 0.
            refreshState()
        }
        viewModel.moneyText.observe(this) { money ->
            binding.tvMoney.text = "$money"
        }
        // Each emission builds a new IdentityDialogHandler and invokes it with the flag.
        viewModel.dialogVisible.observe(this) { shouldShow ->
            IdentityDialogHandler(this)(shouldShow)
        }
        viewModel.applyNeeded.observe(this){
            refreshState()
        }
        // WithdrawalEvent is posted on every emission, true or false; only true shows the success
        // dialog, and both cases reload the data afterwards.
        viewModel.applyFlag.observe(this) { hasApply ->
            EventBus.getDefault().post(WithdrawalEvent())
            if (hasApply) {
                val dialog = Dialog(this, R.style.GuideDialogStyle)
                val dialogBinding =
                    DialogWithdrawalSuccessBinding.inflate(layoutInflater)
                // Tapping anywhere on the dialog content closes it.
                dialogBinding.root.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.setContentView(dialogBinding.root)
                // The window's own LayoutParams object is edited and set back, which makes the
                // window apply the full-screen width and height.
                dialog.window?.attributes = dialog.window?.attributes.also { lp ->
                    lp?.width = WindowManager.LayoutParams.MATCH_PARENT
                    lp?.height = WindowManager.LayoutParams.MATCH_PARENT
                }
                dialog.setOnDismissListener {
                }
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.show()
            }
            viewModel.getData()
            viewModel.doCenterCenterInfo()
        }

        viewModel.reasonText.observe(this) { reason ->
            if (reason.isEmpty()) {
                binding.llNotice.visibility = View.GONE
            } else {
                binding.llNotice.visibility = View.VISIBLE
                binding.tvNotice.text = reason
            }
        }
    }

    /**
     * Decides the button in a fixed order, where the first match wins: review status, no-task
     * items, new-user countdown, task result, today's cpm, then balance and account binding.
     */
    fun refreshState() {
        LogUtil.d("dev", "当前cpm:" + AdReportUtil.getTodayCpm())
        // 先取消之前的倒计时任务
        countdownJob?.cancel()
        countdownJob = null
        
        // 新用户判断：列表中任一项 isNewUser == "1"
        val isNewUser = viewModel.withdrawalList.value?.any { item -> (item.isNewUser == "1") } == true
        
        // 获取当前选中的提现项
        val currentItem = viewModel.selectedWithdrawal.value
        if (currentItem == null) {
            // With nothing selected the button keeps whatever state it last had.
            return
        }
        
        // 1. 审核中：showStatus为waitAudit，显示"提现审核中"
        if (currentItem.showStatus == "waitAudit") {
            // Both waitAudit and wait lead to the same 提现审核中 display.
            showReviewing(currentItem.money ?: "")
            return
        }
        
        // 2. 待审核：showStatus为wait，显示"提现审核中"
        if (currentItem.showStatus == "wait") {
            showReviewing(currentItem.money ?: "")
            return
        }
        
        // 3. 无需完成任务
        if (currentItem.isNeedFinishTask != 1) {
            if (isNewUser) {
                // 新用户：显示倒计时
                updateCountdownState()
            } else {
                // 判断余额是否不足
                val userPoints = viewModel.points.value ?: "0"
                // Equal amounts count as insufficient: point "1000" and balance "1000" give 1000
                // >= 1000. A missing or non-numeric point parses to 0, so it is insufficient only
                // when the balance is also 0.
                val needPoint = currentItem.point?.toIntOrNull() ?: 0
                val currentPoints = userPoints.toIntOrNull() ?: 0
                val insufficient = needPoint >= currentPoints
                
                 if (insufficient) {
                    // 余额不足：needPoint >= userPoint，显示"余额不足"
                    showInsufficientBalance()
                } else if (!LoginManager.isAnyBound()) {
                    // 未绑定：显示"微信登录"
                    showWechatLogin()
                } else if (!LoginManager.isWechatBound()) {
                    // 未绑定微信：显示"绑定微信"
                    showBindWechat()
                } else {
                    // 可以立即提现：显示"立即提现"
                    showWithdrawNow()
                }
            }
            return
        }

        // 4. 需完成任务的新用户：显示倒计时
        if (isNewUser) {
            updateCountdownState()
            return
        }

        // 5. 判断是否完成任务：taskResult?.canWithdraw != 1，显示"任务未完成"
        if (viewModel.taskResult?.canWithdraw != 1) {
            binding.tvWithdrawal.text = "任务未完成"
            binding.tvWithdrawal.setTextColor(Color.parseColor("#FFFFFFFF"))
            binding.ivAd.visibility = View.GONE
            binding.ivWechat.visibility = View.GONE
            binding.llWithdrawal.shapeBuilder?.solidColor = "#FFD8D8D8".toColor()
            binding.llWithdrawal.shapeBuilder?.applyBackground(binding.llWithdrawal)
            binding.llWithdrawal.setOnClickListener(null)
            return
        }

        
        // 6. 判断cpm是否小于最低名额：currentCpm < sysDailyWithdrawCpmLimit，显示"名额已满"（点击无效果）
        val currentCpm = AdReportUtil.getTodayCpm()
        // When today's cpm is below the configured limit the button greys out and its click
        // listener is removed.
        if (currentCpm < AppConfigHolder.sysDailyWithdrawCpmLimit) {
            binding.tvWithdrawal.text = "名额已满"
            binding.tvWithdrawal.setTextColor(Color.parseColor("#FFFFFFFF"))
            binding.ivAd.visibility = View.GONE
            binding.ivWechat.visibility = View.GONE
            binding.llWithdrawal.shapeBuilder?.solidColor = "#FFD8D8D8".toColor()
            binding.llWithdrawal.shapeBuilder?.applyBackground(binding.llWithdrawal)
            binding.llWithdrawal.setOnClickListener(null)
            return
        }
        
        // 7. 判断余额是否不足
        val userPoints = viewModel.points.value ?: "0"
        val needPoint = currentItem.point?.toIntOrNull() ?: 0
        val currentPoints = userPoints.toIntOrNull() ?: 0
        val insufficient = needPoint >= currentPoints
        
        // The login checks come after the balance check, so a user short of coins sees 余额不足 even
        // if unbound.
        if (insufficient) {
            // needPoint >= userPoint，显示"余额不足"
            showInsufficientBalance()
        } else if (!LoginManager.isAnyBound()) {
            // 未绑定，显示"微信登录"
            showWechatLogin()
        } else if (!LoginManager.isWechatBound()) {
            // 未绑定微信，显示"绑定微信"
            showBindWechat()
        } else {
            // 可以立即提现，显示"立即提现"
            showWithdrawNow()
        }
    }

    /**
     * Greys the button, hides both icons and sets an empty click listener, so taps do nothing.
     */
    fun showReviewing(moneyText: String) {
        binding.ivAd.visibility = View.GONE
        binding.ivWechat.visibility = View.GONE
        binding.llWithdrawal.shapeBuilder?.solidColor = "#FFD8D8D8".toColor()
        binding.llWithdrawal.shapeBuilder?.applyBackground(binding.llWithdrawal)
        binding.tvWithdrawal.text = "提现审核中"
        binding.tvWithdrawal.setTextColor(Color.parseColor("#FFFFFFFF"))
        binding.llWithdrawal.setOnClickListener {
        }
    }

    /**
     * Gates new users behind 480 seconds of stored usage time, then falls through to the same
     * balance and binding choice as refreshState.
     */
    fun updateCountdownState() {
        val selectedItem = viewModel.selectedWithdrawal.value
        val userPoints = viewModel.points.value ?: "0"
        
        // 检查用户余额是否不足：needPoint > userPoint 或未选中时余额不足
        val isInsufficient = if (selectedItem != null) {
            val needPoint = selectedItem.point?.toIntOrNull() ?: 0
            val currentPoints = userPoints.toIntOrNull() ?: 0
            needPoint > currentPoints
        } else {
            true
        }
        
        val allUserTimeValue = AppPreferences.get("all_user_time", 0)
        // The seconds of use, one a tick of the usage timer. The stored value is cast straight to
        // Int, and with nothing stored it falls back to 0, which means the full 480 remain.
        val allUserTimeSeconds = allUserTimeValue as Int
        val requiredSeconds = 480
        // Example: 300 stored seconds leave 480 - 300 = 180 to count down.
        val remainingSeconds = requiredSeconds - allUserTimeSeconds
        
        if (allUserTimeSeconds >= requiredSeconds) {
            if (isInsufficient) {
                showInsufficientBalance()
            } else if (!LoginManager.isAnyBound()) {
                showWechatLogin()
            } else if (!LoginManager.isWechatBound()) {
                showBindWechat()
            } else {
                showWithdrawNow()
            }
            return
        }
        
        binding.ivAd.visibility = View.GONE
        binding.ivWechat.visibility = View.GONE
        binding.tvWithdrawal.setTextColor(Color.WHITE)
        binding.llWithdrawal.shapeBuilder?.solidColor = "#FFD8D8D8".toColor()
        binding.llWithdrawal.shapeBuilder?.applyBackground(binding.llWithdrawal)
        binding.llWithdrawal.setOnClickListener(null)
        // Cancels again here so any call to this method, not only those from refreshState, leaves
        // just one timer.
        countdownJob?.cancel()
        countdownJob = null
        // isInsufficient is computed once before the timer starts, so the finish callback uses the
        // balance as it was then, unless refreshState runs again and restarts the countdown.
        countdownJob = countDownCoroutines(
            remainingSeconds,
            { totalSeconds ->
                val minutesPart = totalSeconds % 86400 % 3600 / 60
                val seconds = totalSeconds % 86400 % 3600 % 60
                val secStr = if (seconds < 10) "0$seconds" else seconds.toString()
                binding.tvWithdrawal.text = "$minutesPart:$secStr 后可提现"
            },
            {
                if (isInsufficient) {
                    showInsufficientBalance()
                } else if (!LoginManager.isAnyBound()) {
                    showWechatLogin()
                } else if (!LoginManager.isWechatBound()) {
                    showBindWechat()
                } else {
                    showWithdrawNow()
                }
            },
            lifecycleScope
        )
    }

    fun showWithdrawNow() {
        // Only the ad badge depends on these two checks; the rest of the enabled button is the
        // same either way.
        if(AdInit.isBlackAd() || SQAdManager.isOnlySplashAd()){// 黑名单或仅开屏广告时隐藏广告标识
            binding.ivAd.visibility = View.GONE
        }else{
            binding.ivAd.visibility = View.VISIBLE
        }

        binding.ivWechat.visibility = View.GONE
        binding.llWithdrawal.shapeBuilder?.solidColor = "#FFFF3751".toColor()
        binding.llWithdrawal.shapeBuilder?.applyBackground(binding.llWithdrawal)
        binding.tvWithdrawal.text = "立即提现"
        binding.tvWithdrawal.setTextColor(Color.WHITE)
        // Each tap launches a coroutine on the view model's scope that calls applyWithdraw,
        // passing refreshState as its callback.
        binding.llWithdrawal.setOnClickListener {
            // 申请提现
            val applyWithdraw: () -> Unit = {
                val model = viewModel
                model.viewModelScope.launch {
                    model.applyWithdraw { refreshState() }
                }
            }
            applyWithdraw()
        }
    }

    /**
     * Greyed, with no icons and the click listener removed.
     */
    fun showInsufficientBalance() {
        binding.tvWithdrawal.text = "余额不足"
        binding.tvWithdrawal.setTextColor(Color.parseColor("#FFFFFFFF"))
        binding.ivAd.visibility = View.GONE
        binding.ivWechat.visibility = View.GONE
        binding.llWithdrawal.shapeBuilder?.solidColor = "#FFD8D8D8".toColor()
        binding.llWithdrawal.shapeBuilder?.applyBackground(binding.llWithdrawal)
        binding.llWithdrawal.setOnClickListener(null)
    }

    /**
     * The green button with the WeChat icon starts a WeChat login; its answer arrives through
     * onWeChatAuthEvent.
     */
    fun showWechatLogin() {
        binding.tvWithdrawal.text = "微信登录"
        binding.tvWithdrawal.setTextColor(Color.WHITE)
        binding.ivAd.visibility = View.GONE
        binding.ivWechat.visibility = View.VISIBLE
        binding.llWithdrawal.shapeBuilder?.solidColor = "#FF1DCA58".toColor()
        binding.llWithdrawal.shapeBuilder?.applyBackground(binding.llWithdrawal)
        binding.llWithdrawal.setOnClickListener {
            LoginManager.wechatLogin()
        }
    }

    /**
     * Same look as showWechatLogin, but for a user bound some other way, so the click binds WeChat
     * instead of logging in.
     */
    fun showBindWechat() {
        binding.tvWithdrawal.text = "绑定微信"
        binding.tvWithdrawal.setTextColor(Color.WHITE)
        binding.ivAd.visibility = View.GONE
        binding.ivWechat.visibility = View.VISIBLE
        binding.llWithdrawal.shapeBuilder?.solidColor = "#FF1DCA58".toColor()
        binding.llWithdrawal.shapeBuilder?.applyBackground(binding.llWithdrawal)
        binding.llWithdrawal.setOnClickListener {
            LoginManager.bindWechat()
        }
    }

}
