/*
 * Hosts a lazily loaded tab that styles the status bar when its view is set up and, on its first
 * lazy load, shows an ad inside the layout's container through the host activity.
 */
package com.jallenia.videoduoduo.ui.tab.util

import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.ad.base.BaseLazyFragment
import com.jallenia.videoduoduo.databinding.FragmentTabCalendarBinding
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar

import unnamed.AdDisplayer

class TabCalendarFragment:BaseLazyFragment<BaseViewModel<*>, FragmentTabCalendarBinding>() {

    override fun getLayoutId(): Int  = R.layout.fragment_tab_calendar

    override fun initView() {
        // status bar setup
        val bar = ImmersionBar.with(this)
        val params = bar.barParams
        params.barEnable = true
        params.statusBarAlpha = 1.0f
        bar.statusBarDarkFont(true)
        bar.init()
    }

    override fun initDataObserver() {

    }

    override fun lazyLoadData() {
        // The cast throws ClassCastException unless the host activity is an AdBaseActivity;
        // showAdDefault is an extension from AdDisplayer, which is why the call sits inside the
        // with block.
        val activity = requireActivity() as AdBaseActivity<*, *>
        with(AdDisplayer) {
            activity.showAdDefault(mDataBinding.container, tag = "TabCalendar")
        }
    }


}
