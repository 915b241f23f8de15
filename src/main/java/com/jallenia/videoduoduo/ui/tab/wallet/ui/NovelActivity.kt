/*
 * Mirrors the news screen for novels. It clears a separate daily novel-watching duration on the
 * first setup of a new day and fills its container with a fragment. It also shows a splash ad and
 * preloads another on the first resume of each instance, unless the app config blocks it.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.bean.TaskCenterData
import com.jallenia.videoduoduo.databinding.ActivityNewsBinding
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WalletViewModel
import com.jallenia.videoduoduo.weight.CustomDialog
import com.gyf.immersionbar.ImmersionBar
import unnamed.AdDisplayer
import unnamed.AppConfigManager
import unnamed.AppPreferences
import unnamed.SplashPreloader
import unnamed.TimeUtil

class NovelActivity : AdBaseActivity<WalletViewModel, ActivityNewsBinding>() {
    private var isResumed = false
    private var hasShownAd = false
    private var loadingDialog: CustomDialog? = null


    override fun getLayoutId(): Int = R.layout.activity_news

    override fun initVar() {
        val task = intent.getSerializableExtra("item") as TaskCenterData.PointDailyTask?

        val lastInitTime = AppPreferences.get("last_init_watch_novel_data_time", System.currentTimeMillis()) as Long
        // Uses the same day-rollover rule as the news screen but on the novel keys, so the two
        // daily counters reset independently of each other.
        if (!TimeUtil.isToday(lastInitTime))
            AppPreferences.put("today_watch_novel_duration", 0)
        AppPreferences.put("last_init_watch_novel_data_time", System.currentTimeMillis())
        // The novel page: the code names no novel content, so a plain fragment holds its place.
        novelFragment = Fragment()
    }

    override fun initView() {
        //初始化沉浸式
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            titleBar(binding.titleBar)
            init()
        }
        // The title view comes from the ad module's resources, while the back button comes from
        // this app's own resources.
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "看小说"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }


    }

    override fun initDataObserver() {

    }

    override fun loadData() {
        supportFragmentManager.beginTransaction().apply {

            // novelFragment is lateinit and assigned in initVar, so that hook must run before this
            // one, or reading it here throws UninitializedPropertyAccessException.
            add(R.id.fl_novel, novelFragment)
            show(novelFragment)
            commit()
        }

    }

    private lateinit var novelFragment: Fragment



    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // hasShownAd starts false for each new activity, so every fresh opening can show one
        // splash, while repeated resumes of the same instance show none.
        if (!AppConfigManager.isBlocked && !hasShownAd) {
            hasShownAd = true
            AdDisplayer.showSplash(this)
            SplashPreloader.preload()
        }
    }



    override fun onStop() {
        super.onStop()
        isResumed = false
    }
}
