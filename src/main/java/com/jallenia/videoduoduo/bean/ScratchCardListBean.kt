package com.jallenia.videoduoduo.bean

/** The scratch cards and the countdown to the next batch (scratchCard/getScratchCardList). */
data class ScratchCardListBean(
    var scratchCardParams: List<ScratchCardParamBean> = ArrayList(),
    var scratchCardCountdown: ScratchCardCountdown = ScratchCardCountdown()
) {
    data class ScratchCardCountdown(var countdownStatus: Boolean = false, var countdown: Long = 0)
}
