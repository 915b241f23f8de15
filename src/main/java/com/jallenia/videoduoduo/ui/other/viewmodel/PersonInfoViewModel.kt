/*
 * Empty view model; everything it does comes from BaseViewModel.
 */
package com.jallenia.videoduoduo.ui.other.viewmodel

import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.InstanceCreator2

class PersonInfoViewModel : BaseViewModel<InstanceCreator2<*>>()
