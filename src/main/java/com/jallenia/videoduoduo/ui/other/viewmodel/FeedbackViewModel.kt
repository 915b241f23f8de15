/*
 * Holds the feedback text and contact details the screen fills in, and posts both through the
 * shared API when submit is called. Failures surface as a toast.
 */
package com.jallenia.videoduoduo.ui.other.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.InstanceCreator2
import unnamed.ToastHelper

class FeedbackViewModel : BaseViewModel<InstanceCreator2<*>>() {
    /**
     * Both fields start empty and are sent exactly as set; nothing here rejects blank input.
     */
    var content: String = ""
    var contact: String = ""
    /**
     * Only ever set to true, so observers act on each success emission.
     */
    val submitSuccess = MutableLiveData<Boolean>()

    /**
     * 提交反馈: sends the content and contact; a success emits submitSuccess, a refusal shows its message.
     */
    fun submit() {
        launch({
            // The request body is a map with the keys "content" and "contact".
            execute { getApi().feedBack(hashMapOf("content" to content, "contact" to contact)) }
        }, { result ->
            when (result) {
                is Result.Success -> submitSuccess.value = true
                is Result.Failure -> ToastHelper.show(result.errorMsg)
            }
        })
    }
}
