package com.jallenia.videoduoduo.event

import com.jallenia.videoduoduo.bean.ScratchCardListBean

/** New scratch-card data. */
class ScratchCardDataUpdateEvent(val scratchCardListBean: ScratchCardListBean)
