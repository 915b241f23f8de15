package com.jallenia.videoduoduo.event

/** A floating video reward was received. */
class ReceiveFloatVideoRewardEvent
