package com.jallenia.videoduoduo.event

/** Today's sign-in succeeded. */
class SignSuccessEvent
