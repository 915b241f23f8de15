/*
 * Shows the scratch-card tab: a banner of winning users, the user's points and money, and a card
 * list with an optional countdown header. loadData and lazyLoadData start ViewModel fetches, whose
 * results are written into LiveData; the observers set up in initDataObserver then update the
 * views. Points are saved to preferences as JSON, and the card data is rebroadcast on EventBus. A
 * java.util.Timer runs a CountdownTask each second, and the task posts the tick back to the main
 * thread. A login event reruns both loads, and a cards-update event refreshes only the card list.
 */
package com.jallenia.videoduoduo.ui.tab.guagua

import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ad.base.BaseLazyFragment
import com.jallenia.videoduoduo.databinding.FragmentGuaGuaBinding
import com.jallenia.videoduoduo.event.GuaCardsUpdateEvent
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.event.ScratchCardDataUpdateEvent
import com.jallenia.videoduoduo.ui.tab.guagua.adapter.GuaCardAdapter
import com.jallenia.videoduoduo.ui.tab.guagua.adapter.GuaUserAdapter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import java.util.Timer
import java.util.TimerTask
import unnamed.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppPreferences
import unnamed.ClickRouter
import unnamed.CountdownTick
import unnamed.FloatViewHelper
import unnamed.GuaGuaItemClickListener
import unnamed.NoOpClickListener
import unnamed.PointInfoStore
import unnamed.ThreadPoster

class GuaGuaFragment : BaseLazyFragment<GuaGuaViewModel, FragmentGuaGuaBinding>() {

    lateinit var guaCardAdapter: GuaCardAdapter
    lateinit var headerView: View
    var countdown: Long = 0
    /**
     * A Timer starts its own background thread when it is created, so this one exists from
     * construction until it is cancelled or replaced.
     */
    var timerTask = CountdownTask()
    var countdownTimer = Timer()
    val gson: Gson by lazy {
        Gson()
    }


    /**
     * 刷新余额、金币。
     * 每次获取到的数据有变化时立刻更新余额、金币
     * 页面从别的页面跳转过来时立刻更新余额、金币
     */
    fun refreshPoints(){
        val pointInfo = PointInfoStore.pointInfo
        mDataBinding.tvGold.text = pointInfo.point.toString()
        mDataBinding.tvMoney.text = pointInfo.money
    }
    @RequiresApi(Build.VERSION_CODES.O)
    override fun initDataObserver() {
        // 中奖用户
        mViewModel.winUsers.observe(this) {
            // 设置轮播
            mDataBinding.usersBanner.addBannerLifecycleObserver(this)
                .setAdapter(GuaUserAdapter(it))
                .start()
        }
        // 积分

        mViewModel.pointInfo.observe(this) { it ->
            //保存到SP里
            val jsonString = gson.toJson(it)
            AppPreferences.putString("point_info_data", jsonString)
            // refreshPoints reads PointInfoStore, not the observed value, so the display reflects
            // whatever that store holds at this moment.
            refreshPoints()
        }
        mViewModel.scratchCards.observe(this) {
            guaCardAdapter.setList(it.scratchCardParams)
            // When countdownStatus is false, the header is removed and the running timer is left
            // as it is.
            if (!it.scratchCardCountdown.countdownStatus) {
                guaCardAdapter.removeHeaderView(headerView)
            } else {
                countdown = it.scratchCardCountdown.countdown
                guaCardAdapter.setHeaderView(headerView)
                // A cancelled Timer cannot schedule again, and a TimerTask cannot be scheduled
                // twice, so both are recreated before the task is scheduled to run at once and
                // then every 1000 ms.
                countdownTimer.cancel()
                countdownTimer = Timer()
                timerTask = CountdownTask()
                countdownTimer.schedule(timerTask, 0, 1000)
            }
            // Every card update is rebroadcast, whether or not the countdown is active.
            EventBus.getDefault().post(ScratchCardDataUpdateEvent(it))
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(mDataBinding.tvMoney).init()
        // The mask is shown until the preference "gua_gua_guide_1" holds false; a missing key
        // counts as true.
        if (AppPreferences.getBoolean("gua_gua_guide_1", true) as Boolean) {
            FloatViewHelper.show(mDataBinding.llMask)
        }


        // 刮刮卡列表
        guaCardAdapter = GuaCardAdapter(mutableListOf())
        // The three listed package names get a two-column grid; every other package gets a
        // vertical list.
        val layoutManager =
            if (requireContext().packageName == "com.csxx.earnmoney"
                || requireContext().packageName == "com.csxc.gainmoney"
                || requireContext().packageName == "com.csxm.lovemoney"
            ) {
                GridLayoutManager(requireContext(), 2)
            } else {
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            }
        mDataBinding.rvCards.apply {
            this.layoutManager = layoutManager
            adapter = guaCardAdapter
        }
        headerView =
            layoutInflater.inflate(R.layout.guagua_card_layout_header, null)
        val countdownTextView: TextView = headerView.findViewById(R.id.tv_countdown)
        guaCardAdapter.setOnItemClickListener(GuaGuaItemClickListener(this))
        // Setting any click listener makes the mask clickable, so taps on it do not reach the
        // views beneath.
        mDataBinding.llMask.setOnClickListener(NoOpClickListener.INSTANCE)
        mDataBinding.tvWithdraw.setOnClickListener(ClickRouter(this, 7))

    }

    override fun lazyLoadData() {
        // The first lambda runs the fetch, and its result is handed to the second lambda, which
        // publishes it to the observed LiveData.
        mViewModel.launch({
            mViewModel.fetchWinUsers()
        }, {
            mViewModel.winUsers.value = it
        })
    }

    override fun loadData() {
        //获取个人信息包含积分
        mViewModel.launch({
            mViewModel.fetchPointInfo()
        }, {
            mViewModel.pointInfo.value = it
        })
        // 刷新刮刮卡列表
        mViewModel.refreshCards()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        // After login, the user banner, points and card list are all fetched again.
        lazyLoadData()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes from the stored points on each return, without waiting for a new fetch.
        refreshPoints()
    }

    override fun onDestroy() {
        // Cancels the timer so its thread stops posting ticks to a destroyed fragment.
        countdownTimer.cancel()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_gua_gua
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateGuaCardsEvent(event: GuaCardsUpdateEvent) {
        mViewModel.refreshCards()
    }

    override fun regEvent(): Boolean {
        return true
    }
    /**
     * As an inner class, it holds a reference to the fragment.
     */
    inner class CountdownTask : TimerTask() {
        override fun run() {
            // 倒计时刷新放到主线程执行
            ThreadPoster.MainPoster.post(CountdownTick(this@GuaGuaFragment, this, 2))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
