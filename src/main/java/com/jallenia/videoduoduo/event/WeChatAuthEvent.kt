package com.jallenia.videoduoduo.event

/** WeChat's answer to an authorization (type 1 login). */
class WeChatAuthEvent(val type: Int, val errCode: Int, val code: String, val state: String)
