package com.jallenia.videoduoduo.ad.base

import android.app.Activity
import androidx.databinding.ViewDataBinding
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.AppConfigHolder

/**
 * Base of the app's flow screens (splash, main, full-screen video): ad screens with the start-up
 * step the splash runs.
 */
abstract class BusinessBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AdBaseActivity<VM, DB>() {

    /** Starts the usage clock at the first launch; later stretches go on from the stored total. */
    fun runSplashInit(activity: Activity) {
        if (AppConfigHolder.foregroundStart == 0L && !activity.isFinishing) {
            AppConfigHolder.foregroundStart = System.currentTimeMillis()
        }
    }
}
