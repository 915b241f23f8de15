package com.jallenia.videoduoduo.event

/** A novel-reading task advanced. */
class NovelTaskUpdateEvent
