/*
 * View model with no fields or methods of its own; all behavior comes from BaseViewModel.
 */
package com.jallenia.videoduoduo.ui.other.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.InstanceCreator2

class LuckyViewModel : BaseViewModel<InstanceCreator2<*>>() {
    init {
        // 仅创建 LiveData，未持有引用
        MutableLiveData<Unit>()
    }
}
