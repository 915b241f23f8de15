package com.jallenia.videoduoduo.event

/** A withdrawal was made. */
class WithdrawalEvent
