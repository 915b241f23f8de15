package com.jallenia.videoduoduo.event

/** A remove-red reward was received. */
class ReceiveSuccessEvent
