/*
 * Medal hall screen that shows three three-column medal grids: today's challenges, accumulated
 * rewards and new-user tasks. It fills them from the view model's medal list after loadData starts
 * the request. A tap on an item's child view shows an ad and, from its callback, asks the view
 * model to claim that medal with the grid's type and a one-based index. onResume may show a splash
 * ad and preload the next one, once per activity instance.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.bean.MedalBean
import com.jallenia.videoduoduo.databinding.ActivityMedalBinding
import com.jallenia.videoduoduo.ui.tab.wallet.adpater.MedalAdapter
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.MedalViewModel

import unnamed.AdDisplayer
import unnamed.MapConstructor
import unnamed.SplashPreloader
import unnamed.medalListCoroutine
import unnamed.medalListRequest

/**
 * 勋章殿堂
 */
class MedalActivity:
    AdBaseActivity<MedalViewModel, ActivityMedalBinding>() {

    /**
     * Set on the first qualifying onResume so the splash ad and its preload are not repeated on
     * later resumes of this instance.
     */
    private var hasLoaded = false

    override fun getLayoutId(): Int = com.bnnshortvideo.flash.R.layout.activity_medal
    
    /**
     * Read from the intent in initVar and passed only to the new-user adapter when initView builds
     * it, so it must be set before initView runs.
     */
    var isDoubleSigned = false

    /**
     * The type numbers 1, 2 and 3 given to these adapters are the same type values each grid's
     * click handler passes to signIn.
     */
    private lateinit var todayChallengeAdapter: MedalAdapter
    private lateinit var accumulateAdapter: MedalAdapter
    lateinit var newUserAdapter: MedalAdapter

    companion object {
        const val DEFAULT_SIGN_TYPE = 0

        /** 给 lambda 用的广告展示快捷方法 */
        fun MedalActivity.showAdThenRun(block: () -> kotlin.Unit) {
            with(AdDisplayer.AdDisplayerDefaults) {
                showBanner(false, null, { block() })
            }
        }
    }

    override fun initVar() {
        isDoubleSigned = intent.getBooleanExtra("isDoubleSigned", isDoubleSigned)
    }

    override fun initView() {
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "勋章殿堂"

        //今日挑战
        todayChallengeAdapter = MedalAdapter(ArrayList(), 1, false)
        mDataBinding.rvTodayChallenge.layoutManager = GridLayoutManager(this,3)
        mDataBinding.rvTodayChallenge.adapter = todayChallengeAdapter

        //累计奖励
        accumulateAdapter = MedalAdapter(ArrayList(), 2, false)
        mDataBinding.rvAccumulate.layoutManager = GridLayoutManager(this,3)
        mDataBinding.rvAccumulate.adapter = accumulateAdapter

        //新用户
        newUserAdapter = MedalAdapter(ArrayList(), 3, isDoubleSigned)
        mDataBinding.rvNewUser.layoutManager = GridLayoutManager(this,3)
        mDataBinding.rvNewUser.adapter = newUserAdapter

        findViewById<ImageView>(com.bnnshortvideo.flash.R.id.iv_back).setOnClickListener {
            finish()
        }

        //今日挑战点击事件
        todayChallengeAdapter.setOnItemChildClickListener { adapter, view, position ->
            signIn(adapter as MedalAdapter, position, 1)
        }
        //累计奖励点击事件
        accumulateAdapter.setOnItemChildClickListener { adapter, view, position ->
            signIn(adapter as MedalAdapter, position, 2)
        }
        //新用户任务点击事件
        newUserAdapter.setOnItemChildClickListener { adapter, view, position ->
            signIn(adapter as MedalAdapter, position, 3)
        }
    }

    /**
     * 签到
     */
    fun signIn(adapter: MedalAdapter, position: Int, type: Int) {
        // 展示广告，并在回调中领取勋章
        showAdThenRun {
            // The item is taken from the adapter's current list when the ad callback runs; index =
            // position + 1, e.g. the first cell (position 0) is sent as 1.
            val medalBean = adapter.data[position] as MedalBean
            mViewModel.receiveMedal(type, position + 1, MedalReceiveAction(medalBean, adapter, position, this))
        }
    }


    override fun initDataObserver() {
        // Each emission replaces all three lists: today, days and newCustomer go to the challenge,
        // accumulated and new-user grids respectively.
        mViewModel.medalList.observe(this) {
            todayChallengeAdapter.setList(it.today)
            accumulateAdapter.setList(it.days)
            newUserAdapter.setList(it.newCustomer)
        }
    }

    override fun loadData() {
        val model = mViewModel
        // The first lambda makes the request and the second receives its result together with this
        // view model.
        model.launch({ medalListRequest() }, { medalListCoroutine(it, model) })
    }

    override fun onDestroy() {
        super.onDestroy()
        todayChallengeAdapter.startAnimations()
        accumulateAdapter.startAnimations()
        newUserAdapter.startAnimations()
    }

    override fun onResume() {
        super.onResume()
        // Only when MapConstructor.isLoaded is false and this instance has not yet done so.
        if (!MapConstructor.isLoaded) {
            if(!hasLoaded){
                hasLoaded = true
                with(AdDisplayer.AdDisplayerDefaults) { showSplash() }
                SplashPreloader.preload()
            }
        }
    }

}
