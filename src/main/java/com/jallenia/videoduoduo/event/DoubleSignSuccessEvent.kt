package com.jallenia.videoduoduo.event

/** The doubled sign-in reward was received. */
class DoubleSignSuccessEvent
