package com.jallenia.videoduoduo.event

/** Another minute of video was watched. */
class WatchVideoMinuteEvent
