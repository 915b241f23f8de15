package com.jallenia.videoduoduo.ui.other.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.InstanceCreator2

class FeedbackViewModel : BaseViewModel<InstanceCreator2<*>>() {
    /**
     * Both fields start as empty strings, never null.
     */
    var content: String = ""
    var contact: String = ""
    val submitSuccess = MutableLiveData<Boolean>()
}
