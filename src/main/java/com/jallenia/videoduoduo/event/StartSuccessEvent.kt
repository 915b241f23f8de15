package com.jallenia.videoduoduo.event

/** The content SDK started (result: whether it did). */
class StartSuccessEvent(val result: Boolean)
