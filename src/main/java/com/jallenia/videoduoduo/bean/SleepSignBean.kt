package com.jallenia.videoduoduo.bean

/** The answer to a sleep sign-in. */
data class SleepSignBean(
    var receivePoint: Int = 0
)
