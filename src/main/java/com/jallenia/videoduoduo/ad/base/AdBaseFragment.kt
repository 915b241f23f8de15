/*
 * Gives ad-enabled fragments typed access to the ad methods of their host activity; onViewCreated
 * only forwards to the base.
 */
package com.jallenia.videoduoduo.ad.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.jallenia.videoduoduo.ui.base.BaseFragment
import com.jallenia.videoduoduo.ui.base.BaseViewModel

/**
 * 广告基类 Fragment
 * 所有需要广告功能的 Fragment 直接继承此类
 */
abstract class AdBaseFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseFragment<VM, DB>() {
    /**
     * Throws if the fragment is detached or its host isn't an AdBaseActivity.
     */
    val adActivity: AdBaseActivity<*, *>
        get() = requireActivity() as AdBaseActivity<*, *>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
