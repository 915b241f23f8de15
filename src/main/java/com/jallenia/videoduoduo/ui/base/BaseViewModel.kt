package com.jallenia.videoduoduo.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import unnamed.AppUtils

/**
 * Base of the screens' view models; [R] names the data source a screen's model is built on. Screens
 * with no model of their own (BaseActivity<BaseViewModel<*>, …>) get a plain one.
 */
open class BaseViewModel<R> : ViewModel() {

    /**
     * Runs [request] (usually `execute { api… }`, giving a net.Result) in viewModelScope and hands
     * its value to [onSuccess]; a thrown error goes to [onError], or is logged when none is given.
     * Nothing runs once the model is cleared.
     */
    fun <T> launch(
        request: suspend () -> T,
        onSuccess: suspend (T) -> Unit = {},
        onError: (suspend (Throwable) -> Unit)? = null,
    ) {
        viewModelScope.launch {
            val value = try {
                request()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (onError != null) onError(e) else AppUtils.logError("request failed: $e")
                return@launch
            }
            onSuccess(value)
        }
    }
}
