package com.jallenia.videoduoduo.bean

/** The user's sign-in state (center/centerInfo). */
data class CenterInfoBean(
    var signed: Int = 0,
    var doubleSigned: Int = 0,
    var continuityDays: Int = 0
)
