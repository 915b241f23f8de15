/*
 * Runs a coin-withdrawal screen: six fixed item views show the amounts from the view model's
 * withdrawItems, currentIndex marks the selected one, and refreshButtonForItem and
 * updateWithdrawButton recompute the withdraw button's text and enabled state. isWithdrawBlocked
 * holds withdrawing back for users who have not withdrawn yet and lack enough app usage time; it
 * starts a TimeTicker countdown, and the TimeEvent ticks rewrite the button. Pressing the button
 * calls showWithdrawNotice, which asks for reward videos until the daily count in PrefStore
 * reaches three and then opens the certification dialog unless withdrawing is blocked. Login info
 * comes from UserInfoHolder, or is parsed from PrefStore JSON and cached back there.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.app.Dialog
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.bean.WithdrawItem
import com.jallenia.videoduoduo.config.AppInfo
import com.jallenia.videoduoduo.databinding.ActivityWithdrawBinding
import com.jallenia.videoduoduo.dialog.CertificationDialog
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.event.TimeEvent
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WithDrawViewModel
import com.jallenia.videoduoduo.weight.CustomDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdLoader
import unnamed.AppIsBackUtils
import unnamed.AppRuntime
import unnamed.DialogManager
import unnamed.NameGenerator
import unnamed.PointManager
import unnamed.PowerWindowManager
import unnamed.PrefStore
import unnamed.LoginManager as UserInfoHolder
import unnamed.ViewUtil
import unnamed.TimeTicker
import unnamed.WithdrawItemsCache
import unnamed.WithdrawLaunchAction
import unnamed.clickWithDelay as setSingleClickListener
import unnamed.toast
import java.util.Random

class WithdrawActivity : AdBaseActivity<WithDrawViewModel,ActivityWithdrawBinding>() {
    var rewardDialog: CustomDialog? = null
    var noticeDialog: CustomDialog? = null
    /**
     * Index into both withdrawViews and withdrawItems; it is kept across rebinds and reset to 0
     * when it falls outside the list.
     */
    var currentIndex = DEFAULT_INDEX
    /**
     * Makes onResume show the splash ad and power window at most once per activity instance.
     */
    var adShown = false
    /**
     * Filled in initView in item1..item6 order, so view i always displays withdrawItems[i].
     */
    val withdrawViews = ArrayList<View>()
    /**
     * HTML ticker text built by initVar; initView reads it, so it must be filled first.
     */
    var noticeText = ""

    fun checkLoginThen(action: () -> Unit) {
        // Despite the name, it shows a rewarded video through AdLoader, and action runs only from
        // its onReward callback, so a skipped or failed video runs nothing.
        with(AdLoader) { showRewardVideo(false, onReward = { action() }) }
    }

    fun showWithdrawNotice() {
        val count = PrefStore.get("WITHDRAW_DAY_COUNT", 0) as Int
        // When the count is 3 or more, the videos are done: the dialog goes away and
        // updateWithdrawButton(isShow = true) goes on to the toast or the certification dialog.
        if (count >= 3) {
            noticeDialog?.dismiss()
            updateWithdrawButton(isShow = true)
            return
        }
        // The dialog is built once and reused. After each reward WithdrawCountUpdater counts the
        // video, shows the count in the dialog's progress views and re-enters this method, so the
        // third reward reaches the early return above; the video's gold is then received.
        if (noticeDialog == null) {
            val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_withdraw_notice, null)
            val progressBar = contentView.findViewById<ProgressBar>(R.id.pb_withdraw)
            val tvCount = contentView.findViewById<TextView>(R.id.tv_withdraw_count)
            // Progress is set only when the dialog is built, e.g. count 1 gives "1/3"; later
            // updates happen in the shared contentView.
            progressBar.progress = count
            tvCount.text = String.format("%s/3", count)
            val tvAllow = contentView.findViewById<View>(R.id.tv_allow)
            // The 2000 ms delay keeps a double tap from starting two reward videos.
            tvAllow.setSingleClickListener(2000L) {
                checkLoginThen {
                    WithdrawCountUpdater(contentView, this)()
                    WithdrawLaunchAction(this)()
                }
            }
            contentView.findViewById<View>(R.id.tv_not_allow).setOnClickListener { noticeDialog?.dismiss() }
            noticeDialog = CustomDialog(this).apply {
                setContentView(contentView)
                setOnShowListener { window?.decorView?.setPadding(0, 0, 0, 0) }
                // Neither an outside touch nor back closes it, so only its two buttons can.
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }
        }
        // Reusing the instance means a second tap while it is open does not show it twice.
        if (noticeDialog?.isShowing != true) noticeDialog?.show()
    }

    fun bindWithdrawItems(items: ArrayList<WithdrawItem>?) {
        // A null or empty list hides all six views and keeps their old listeners.
        if (items.isNullOrEmpty()) {
            withdrawViews.forEach { it.visibility = View.GONE }
            return
        }
        val inactive = ArrayList<View>()
        withdrawViews.forEachIndexed { index, view ->
            val item = runCatching { items[index] }.getOrNull()
            if (item == null) {
                inactive.add(view)
                return@forEachIndexed
            }
            ViewUtil.visible(view)
            val root = view.findViewById<LinearLayout>(R.id.cl_root)
            val moneyView = view.findViewById<TextView>(R.id.tv_money)
            val goldView = view.findViewById<TextView>(R.id.tv_gold)
            val newUserFlag = view.findViewById<ImageView>(R.id.iv_withdraw_new_user)
            moneyView.text = "¥${item.money}"
            goldView.text = item.point.toString()
            // The same login lookup as isWithdrawBlocked; it runs for every bound view, but after
            // the first parse UserInfoHolder already holds the result.
            var loginInfo = UserInfoHolder.loginInfo
            if (loginInfo == null) {
                val json = PrefStore.get("login_info", "") as String
                if (json.isEmpty()) {
                    loginInfo = null
                } else {
                    loginInfo = Gson().fromJson<LoginInfoBean>(json, object : TypeToken<LoginInfoBean>() {}.type)
                    UserInfoHolder.loginInfo = loginInfo
                    UserInfoHolder.userId = loginInfo.id
                }
            }
            // Once the user has withdrawn, the new-user 0.3 slot and item1Lin are hidden; the
            // other amounts stay.
            if (loginInfo != null && loginInfo.hasWithdraw == 1 && item.money == "0.3") {
                view.visibility = View.GONE
                mDataBinding.item1Lin.visibility = View.GONE
                return@forEachIndexed
            }
            // Only the exact string "0.3" counts as the new-user amount and shows the flag.
            if (item.money == "0.3"){
                view.visibility = View.VISIBLE
                mDataBinding.item1Lin.visibility = View.VISIBLE
                newUserFlag.visibility = View.VISIBLE
            } else {
                newUserFlag.visibility = View.GONE
            }
            // The selected view gets white text over its selected background; the others return to
            // grey.
            if (currentIndex == index) {
                root.isSelected = true
                moneyView.setTextColor(ContextCompat.getColor(this, com.jallenia.ad.R.color.white))
                goldView.setTextColor(ContextCompat.getColor(this, com.jallenia.ad.R.color.white))
            } else {
                root.isSelected = false
                moneyView.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                goldView.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
            }
            // The listener captures this index and list, sets the selection, restyles every view
            // by rebinding, and then updates the button for the tapped item.
            view.setOnClickListener {
                currentIndex = index
                bindWithdrawItems(items)
                refreshButtonForItem(item)
            }
        }
        inactive.forEach { it.visibility = View.GONE }
    }

    fun updateWithdrawButton(isShow: Boolean) {
        if (isWithdrawBlocked()) {
            mDataBinding.tvWithdraw.isEnabled = false
            // Blocked: the button stays disabled, and the toast shows only for a user-initiated
            // call.
            if (isShow) "需使用本应用时长需累计15分钟方可提现".toast()
        } else {
            mDataBinding.tvWithdraw.isEnabled = true
            mDataBinding.tvWithdraw.text = "立即提现"
            // The server's withdraw mode decides the dialog's agreement row; the amount is the
            // selected item's.
            if (isShow) CertificationDialog.withdrawMethod { state, msg, mode ->
                if (!state) msg.toast()
                val dialog = CertificationDialog(this,R.layout.dialog_certification_layout).apply {
                    // Certification reloads items and points, agreement closes the screen, and
                    // privacy or close just re-evaluates the button silently.
                    certificationAction = { loadData() }
                    agreementListener = { finish() }
                    privacyListener = { updateWithdrawButton(isShow = false) }
                    closeListener = { updateWithdrawButton(isShow = false) }
                    // Read when the dialog asks, so it reflects the selection at that moment, or
                    // null if the index is out of range.
                    selectedAmount = { viewModel.withdrawItems.value?.getOrNull(currentIndex)?.money }
                    withdrawMode = { mode }
                    channel = { AppInfo.channel }
                }
                dialog.show(supportFragmentManager,"certification")
            }
        }
        // While the config reports loading, the button's compound drawables are cleared.
        if (AppRuntime.config.isLoading()) {
            mDataBinding.tvWithdraw.setCompoundDrawables(null, null, null, null)
        }
    }

    override fun initDataObserver() {
        // Observed with an empty body, apparently just to keep the LiveData active.
        viewModel.pointInfo.observe(this) { }
        viewModel.withdrawItems.observe(this) { items ->
            val received = viewModel.loading.value
            if (received != null) {
                ViewUtil.setVisible(mDataBinding.lavReward, !received)
                if (!received) {
                    mDataBinding.lavReward.setAnimation("lottie/withdraw_video_ad_reward.json")
                    mDataBinding.lavReward.repeatCount = -1
                    mDataBinding.lavReward.playAnimation()
                }
            }
            bindWithdrawItems(items)
            // For an empty list the button is refreshed against a fixed placeholder item.
            if (items.isEmpty()) {
                currentIndex = 0
                refreshButtonForItem(WithdrawItem(3000000, 0, "", ""))
            } else {
                try {
                    // If the list shrank, for example currentIndex 5 with 3 items, the exception
                    // resets the selection to the first item.
                    refreshButtonForItem(items[currentIndex])
                } catch (e: Exception) {
                    currentIndex = 0
                    refreshButtonForItem(items[0])
                }
            }
        }
    }

    override fun initVar() {
        val builder = StringBuffer()
        for (index in 0..20) {
            // nextInt(5) draws 0 to 4, so only the first five list entries ever appear.
            val himonUserInfo = Random().nextInt(5)
            val lists = arrayListOf("0.3元", "100元", "200元","0.3元", "100元", "200元")
            builder.append("用户${NameGenerator.randomName()}成功提现${lists[himonUserInfo]}")
            // 21 entries (0..20) with separators between them but none after the last.
            if (index != 20) {
                // Html.fromHtml collapses runs of plain spaces, so &nbsp; entities are used to
                // keep the gap.
                builder.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;")
            }
        }
        noticeText = builder.toString()
    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(com.jallenia.ad.R.id.title_bar)
            .statusBarDarkFont(true)
            .statusBarColor(com.jallenia.ad.R.color.white)
            .init()
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "金币提现"
        withdrawViews.add(mDataBinding.item1)
        withdrawViews.add(mDataBinding.item2)
        withdrawViews.add(mDataBinding.item3)
        withdrawViews.add(mDataBinding.item4)
        withdrawViews.add(mDataBinding.item5)
        withdrawViews.add(mDataBinding.item6)
        mDataBinding.tvRule.text = Html.fromHtml(noticeText)
        // Fires item1's listener only if one is already set; bindWithdrawItems attaches the
        // listeners later.
        mDataBinding.item1.callOnClick()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        mDataBinding.tvWithdraw.setOnClickListener { showWithdrawNotice() }
        // Tapping the reward animation plays a video and then reloads items and points.
        mDataBinding.lavReward.setOnClickListener { checkLoginThen { loadData() } }
        mDataBinding.mtvUsers.setOnClickListener {
            mDataBinding.tvRule.text = Html.fromHtml(noticeText)
        }
        // Posting through the coroutine defers the button check until after initView returns,
        // instead of running it inline.
        CoroutineScope(Dispatchers.IO).launch {
            runOnUiThread { updateWithdrawButton(isShow = false) }
        }
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                mDataBinding.tvRule.text = Html.fromHtml(noticeText)
            }
        }
    }

    override fun loadData() {
        // Refreshes the button before the asynchronous loads, so a pending countdown starts at
        // once.
        updateWithdrawButton(isShow = false)
        val model = viewModel
        val options = WithdrawItemsCache.getWithdrawItems()
        // The item options come from WithdrawItemsCache; results arrive through the withdrawItems
        // LiveData observed in initDataObserver.
        model.launch({ }, { model.loadWithdrawItems(options) })
        val pointModel = viewModel
        pointModel.launch({ }, { pointModel.loadPointInfo() })
        // loadData runs again after certification and rewards, so the feed ad loads only while the
        // container is empty.
        if (mDataBinding.adView.childCount == 0) {
            with(AdLoader) { loadFeedAd(mDataBinding.adView) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing both dialogs keeps their windows from outliving the activity.
        rewardDialog?.dismiss()
        noticeDialog?.dismiss()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        // With no items, or an index outside them, nothing happens.
        val data = viewModel.withdrawItems.value ?: return
        val currentItem = data.getOrNull(currentIndex) ?: return
        refreshButtonForItem(currentItem)
        // The notice opens on its own only when both the balance and the usage time suffice, e.g.
        // 500 points for a 300-point item.
        if (PointManager.pointInfo.point >= data[currentIndex].point) {
            val requiredTime = AppRuntime.withdrawRequiredTime()
            if (AppRuntime.appUsedTime() >= requiredTime) showWithdrawNotice()
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped when AppIsBackUtils reports the app as backgrounded, and after the first show.
        if (!AppIsBackUtils.isBack && !adShown) {
            adShown = true
            with(AdLoader) { showSplash() }
            PowerWindowManager.show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeEvent(event: TimeEvent) {
        if (event.totalSeconds > 0) {
            // Example: 3725 seconds gives hour 1, minute 62 % 60 = 2 and second 5, shown as
            // "01:02:05后可提现"; hours wrap at 24.
            val their = (event.totalSeconds / 60 % 60).toString()
            val second = (event.totalSeconds % 60).toString()
            val hour = (event.totalSeconds / 60 / 60 % 24).toString()
            val text = "${if (hour.length==1)"0$hour" else hour}:${if (their.length==1) "0$their" else their}:${if (second.length==1) "0$second" else second}后可提现"
            mDataBinding.tvWithdraw.isEnabled = false
            mDataBinding.tvWithdraw.text = text
        } else {
            // At zero the countdown is over, and the normal button state is restored for the
            // selected item or the placeholder.
            refreshButtonForItem(viewModel.withdrawItems.value?.getOrNull(currentIndex) ?: WithdrawItem(3000000, 0, "", ""))
        }
    }

    /**
     * 判断是否满足提现条件，未满足时开始提现倒计时
     *  @return true 表示被拦截 false 表示不拦截
     */
    fun isWithdrawBlocked(): Boolean {
        var loginInfo = UserInfoHolder.loginInfo
        if (loginInfo == null) {
            val json = PrefStore.get("login_info", "") as String
            if (json.isEmpty()) {
                loginInfo = null
            } else {
                loginInfo = Gson().fromJson<LoginInfoBean>(json, object : TypeToken<LoginInfoBean>() {}.type)
                UserInfoHolder.loginInfo = loginInfo
                UserInfoHolder.userId = loginInfo.id
            }
        }
        // Only a known user whose hasWithdraw is 0 can be blocked; no login info means not
        // blocked.
        if (loginInfo != null && loginInfo.hasWithdraw == 0) {
            val requiredTime = AppRuntime.withdrawRequiredTime()
            if (AppRuntime.appUsedTime() < requiredTime) {
                // -100 marks no stored time: the remaining time is then derived, e.g. required
                // 900000 and used 300000 give 600 for the timer. A stored value of 0 or below
                // (other than -100) falls through to not blocked. Each blocking call starts the
                // timer again.
                val time = PrefStore.get("TIME_WITHDRAW_KEY", -100L) as Long
                if (time == -100L) {
                    val timeAd = AppRuntime.withdrawRequiredTime() - AppRuntime.appUsedTime()
                    //判断用户时长提现部分
                    TimeTicker.instance.startTimer(timeAd / 1000)
                    return true
                } else if (time > 0) {
                    TimeTicker.instance.startTimer(time)
                    return true
                }
            }
        }
        return false
    }

    /**
     * 为指定提现项刷新按钮文案
     */
    fun refreshButtonForItem(item: WithdrawItem) {
        // While blocked, the button keeps whatever the countdown wrote.
        if (!isWithdrawBlocked()) {
            val bindWx = PrefStore.get("bind_wx", 0) == 1
            if (!bindWx) {
                mDataBinding.tvWithdraw.isEnabled = true
                mDataBinding.tvWithdraw.text = "微信登录提现"
            } else {
                // The item's points are compared with the balance: 3000 against 2500 gives a
                // disabled "余额不足", while equal amounts allow withdrawing.
                val canWithdraw = item.point <= PointManager.pointInfo.point
                if(!canWithdraw){
                    mDataBinding.tvWithdraw.isEnabled = false
                    mDataBinding.tvWithdraw.text = "余额不足"
                }else {
                    mDataBinding.tvWithdraw.isEnabled = true
                    mDataBinding.tvWithdraw.text = "立即提现"
                }
            }
        }
        if (AppRuntime.config.isLoading()) {
            mDataBinding.tvWithdraw.setCompoundDrawables(null, null, null, null)
        }
    }

    fun showRewardDialog(receiveGoldData: ReceiveGoldData, onClose: () -> Unit) {
        // Only a dialog that is showing is dismissed before the reference is replaced.
        if (rewardDialog?.isShowing == true) {
            rewardDialog?.dismiss()
        }
        rewardDialog = DialogManager.showGetGoldDialog(this, receiveGoldData, { dialog: Dialog ->
            checkLoginThen(WithdrawConfirmAction(dialog, onClose, this, receiveGoldData))
        }, onClose) as CustomDialog?
    }

    companion object {
        /**
         * The first item is selected before any user choice.
         */
        const val DEFAULT_INDEX = 0

        /** The reward video toward withdrawing: [onReward] runs once it rewards. */
        fun requestWithdraw(activity: WithdrawActivity, onReward: () -> Unit) = activity.checkLoginThen(onReward)
    }

    override fun isImmersive(): Boolean = true

    override fun getLayoutId(): Int =R.layout.activity_withdraw
}
