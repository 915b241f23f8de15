package com.jallenia.videoduoduo.event

/** The scratch cards changed. */
class GuaCardsUpdateEvent
