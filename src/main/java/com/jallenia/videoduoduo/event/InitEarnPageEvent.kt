package com.jallenia.videoduoduo.event

import com.jallenia.videoduoduo.bean.EarnGoldBean

/** The earn page's data after a sign-in from the lucky wheel. */
class InitEarnPageEvent {
    var earnGoldBean: EarnGoldBean? = null
}
