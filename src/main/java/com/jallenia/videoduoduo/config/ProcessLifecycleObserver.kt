/*
 * Forwards lifecycle start and stop events to an optional ForegroundCallback as foreground and
 * background notifications, and logs every event it receives. Pause and resume are only logged.
 * Until listener is assigned, the observer does nothing beyond logging.
 */
package com.jallenia.videoduoduo.config

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import unnamed.AppUtils

class ProcessLifecycleObserver : LifecycleObserver {
    @JvmField
    var listener: ForegroundCallback? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
        AppUtils.logLifecycle("onStart")
        listener?.onForeground()

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) {
        AppUtils.logLifecycle("onStop")
        listener?.onBackground()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {
        AppUtils.logLifecycle("onPause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        AppUtils.logLifecycle("onResume")
    }

    /**
     * Implemented by whoever sets listener; onForeground follows ON_START and onBackground follows
     * ON_STOP.
     */
    interface ForegroundCallback {
        fun onForeground()
        fun onBackground()
    }
}
