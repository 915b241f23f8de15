/*
 * Hot-start splash screen. On creation it shows an ad in the splash container once and finishes
 * when the ad closes, while a progress bar loops. onDestroy stops the animator, clears pending
 * handler messages, drops the shared loading dialog and removes the ad views before the base class
 * runs.
 */
package com.jallenia.videoduoduo.ui.splash

import android.animation.ObjectAnimator
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.databinding.ActivitySplashBinding
import unnamed.AppUtils
import unnamed.MapConstructor

class FrontActivity : AdBaseActivity<SplashViewModel, ActivitySplashBinding>() {

    private var adShown = false
    private var progressAnimator: ObjectAnimator? = null

    override fun getLayoutId() = R.layout.activity_splash

    override fun initVar() {
    }

    override fun initView() {
        AppUtils.logError("热开屏---------")
        //展示热开屏，
        if (!adShown) {
            // Set before the ad is shown, so a repeated initView cannot show a second ad.
            adShown = true
            showAdInContainer(this, mDataBinding.splashAdContainer, {}) {
                MapConstructor.adClosed = false
                finish()
            }
        }

        // 配置ProgressBar，显示进度条
        progressAnimator?.takeIf { it.isRunning }?.cancel()
        // Moves pbLoading's progress from 0 to 100 over 10 s and repeats until onDestroy cancels
        // it.
        progressAnimator = ObjectAnimator.ofInt(mDataBinding.pbLoading, "progress", 0, 100).apply {
            duration = 10000 // 10 秒加载动画
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    override fun initDataObserver() {

    }

    /**
     * Does not call super, so back presses are ignored while the ad is up.
     */
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        progressAnimator?.takeIf { it.isRunning }?.cancel()
        handler.removeCallbacksAndMessages(null)
        AppUtils.loadingDialog?.takeIf { it.isShowing }?.dismiss()
        AppUtils.loadingDialog = null
        mDataBinding.splashAdContainer.removeAllViews()
        super.onDestroy()
    }
}
