package com.jallenia.videoduoduo.event

/** A news-reading task advanced. */
class NewsTaskUpdateEvent
