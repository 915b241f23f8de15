/*
 * Settings page. It styles the status bar, prints the app version and channel, and sets a toggle
 * from the saved switchPushStatus flag. It then attaches a click handler, each built from this
 * fragment and its own integer code, to each of three rows and to the toggle.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import com.jallenia.ad.R
import com.jallenia.videoduoduo.config.AppInfo
import com.jallenia.videoduoduo.databinding.FragmentWallet2Binding
import com.jallenia.videoduoduo.ui.base.BaseFragment
import com.jallenia.videoduoduo.ui.other.viewmodel.SettingViewModel
import com.gyf.immersionbar.ImmersionBar
import unnamed.AppPreferences
import unnamed.ClickActionListener
import unnamed.ClickDispatcher
import unnamed.ClickRouter
import unnamed.ClickDispatcher2

class Wallet2Fragment : BaseFragment<SettingViewModel, FragmentWallet2Binding>() {

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(R.id.iv_icon)
            .statusBarDarkFont(true)
            .init()
        mDataBinding.statusText.text = "版本号${AppInfo.version} ${AppInfo.channel}"
        // A missing key falls back to false, so the toggle starts unchecked until a value has been
        // stored.
        val switchPushStatus: Boolean =
            AppPreferences.shared.get("switchPushStatus", false) as Boolean
        mDataBinding.toggleSwitch.isChecked = switchPushStatus

        mDataBinding.topLayout.setOnClickListener(ClickDispatcher2(this, 11))

        mDataBinding.middleLayout.setOnClickListener(ClickActionListener(this, 14))

        mDataBinding.bottomLayout.setOnClickListener(ClickRouter(this, 10))

        mDataBinding.toggleSwitch.setOnClickListener(ClickDispatcher(this, 7))
    }

    override fun getLayoutId(): Int = com.bnnshortvideo.flash.R.layout.fragment_wallet2

    /**
     * Left empty, so this page watches no data from the view model.
     */
    override fun initDataObserver() {
    }
}
