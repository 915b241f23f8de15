package com.jallenia.videoduoduo.ad.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import com.jallenia.videoduoduo.ui.base.hasSubscribers
import com.jallenia.videoduoduo.ui.base.viewModelClassOf
import org.greenrobot.eventbus.EventBus

/**
 * Base of every screen: binds [getLayoutId] into [mDataBinding], makes the screen's [mViewModel]
 * from its first type argument, registers its EventBus subscribers, then runs initVar, initView,
 * initDataObserver and loadData in that order.
 */
abstract class BaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mDataBinding: DB
    lateinit var mViewModel: VM

    val binding: DB get() = mDataBinding
    val viewModel: VM get() = mViewModel

    /** Main-thread handler; screens remove their callbacks from it in onDestroy. */
    val handler = Handler(Looper.getMainLooper())

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initDataObserver()
    open fun initVar() {}
    open fun loadData() {}

    /** A screen that returns true draws under a transparent status bar. */
    override fun isImmersive(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        mViewModel = ViewModelProvider(this)[viewModelClassOf<VM>(this)]
        if (isImmersive()) ImmersionBar.with(this).transparentStatusBar().init()
        if (hasSubscribers(this)) EventBus.getDefault().register(this)
        initVar()
        initView()
        initDataObserver()
        loadData()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
