package com.jallenia.videoduoduo.event

/** Teen mode's allowed time is over (isNotAllowTime: in the night hours). */
class AdolescentModeExpireEvent(val isNotAllowTime: Boolean)
