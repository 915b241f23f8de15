package com.jallenia.videoduoduo.model

/** The withdrawal method the server offers. */
data class WithdrawMethod(var withdrawMethod: Int = 0)
