package com.jallenia.videoduoduo.ad.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import org.greenrobot.eventbus.EventBus

/**
 * A tab fragment that loads its data the first time it is shown ([lazyLoadData], once) and, when
 * [regEvent] says so, receives EventBus events while it exists.
 */
abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : AdBaseFragment<VM, DB>() {

    private var loaded = false

    abstract fun lazyLoadData()

    open fun regEvent(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        if (!loaded && !isHidden) {
            loaded = true
            lazyLoadData()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && !loaded && isResumed) {
            loaded = true
            lazyLoadData()
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
