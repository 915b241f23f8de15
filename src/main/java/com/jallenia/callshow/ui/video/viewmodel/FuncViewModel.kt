/*
 * Declares a ViewModel with no members of its own, built on BaseViewModel with InstanceCreator2 of
 * any type.
 */
package com.jallenia.callshow.ui.video.viewmodel

import com.jallenia.videoduoduo.ui.base.BaseViewModel

import unnamed.InstanceCreator2

class FuncViewModel : BaseViewModel<InstanceCreator2<*>>()
