package com.jallenia.videoduoduo.bean

/** Today's sleep sign-in state: 0 counting down, 1 claimable, 2 claimed. */
data class SleepSignDataBean(
    var todayReceiveStatus: Int = 0,
    var nextReceiveCountdown: Long = 0
)
