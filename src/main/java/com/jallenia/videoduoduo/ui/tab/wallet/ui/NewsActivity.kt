/*
 * Hosts a news list (type 1) under a title bar and keeps a daily counter of news-watching time in
 * preferences. On setup, the stored duration is cleared when its reset stamp falls on an earlier
 * day, and the stamp then moves to now. The first resume of each instance may show a splash ad and
 * preload another, unless the app config blocks it.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.widget.ImageView
import android.widget.TextView
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.bean.TaskCenterData
import com.jallenia.videoduoduo.databinding.ActivityNewsBinding
import com.jallenia.videoduoduo.ui.news.NewsChildrenFragment
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WalletViewModel
import com.jallenia.videoduoduo.weight.CustomDialog
import com.gyf.immersionbar.ImmersionBar
import unnamed.AdDisplayer
import unnamed.AppConfigManager
import unnamed.AppPreferences
import unnamed.SplashPreloader
import unnamed.TimeUtil

class NewsActivity :
    AdBaseActivity<WalletViewModel, ActivityNewsBinding>() {
    private var isResumed = false
    private var hasShownAd = false

    private var loadingDialog: CustomDialog? = null

    override fun getLayoutId(): Int = R.layout.activity_news

    override fun initVar() {
        val task = intent.getSerializableExtra("item") as TaskCenterData.PointDailyTask?

        val lastInitTime = AppPreferences.get("last_init_watch_news_data_time", System.currentTimeMillis()) as Long
        // If the stamp key is absent, the default is the current time, which counts as today, so
        // nothing is reset. A stamp from yesterday sets the duration to 0.
        if (!TimeUtil.isToday(lastInitTime))
            AppPreferences.put("today_watch_news_duration", 0)
        // The stamp is rewritten on every setup, so only the first opening on a new day finds an
        // old stamp and clears the counter.
        AppPreferences.put("last_init_watch_news_data_time", System.currentTimeMillis())
    }

    override fun initView() {
        //初始化沉浸式
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            titleBar(binding.titleBar)
            init()
        }

        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "看新闻"

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

    }

    override fun initDataObserver() {

    }

    override fun loadData() {
        // The news list (type 1) fills the screen below the title bar.
        supportFragmentManager.beginTransaction().apply {
            add(R.id.fl_container, NewsChildrenFragment.newInstance(1))
            commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true

        // hasShownAd is set before showing, so later resumes of this instance skip the splash. A
        // new instance starts with false and can show it once again.
        if (!AppConfigManager.isBlocked && !hasShownAd) {
            hasShownAd = true
            AdDisplayer.showSplash(this)
            SplashPreloader.preload()
        }
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onStop() {
        super.onStop()
        isResumed = false
    }

}
