package com.jallenia.videoduoduo.model

/** Seconds the user must wait before withdrawing. */
data class WithdrawCountDown(var testWithdrawCountdown: Long = 0)
