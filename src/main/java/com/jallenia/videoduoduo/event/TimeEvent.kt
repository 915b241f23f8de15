package com.jallenia.videoduoduo.event

/** The seconds counted so far. */
class TimeEvent(val totalSeconds: Long)
