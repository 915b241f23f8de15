/*
 * Empty click callback; calling it does nothing, so span styles can attach a harmless click
 * action.
 */
package com.jallenia.videoduoduo.ui.other.activity

val NoOpClickAction: () -> Unit = {}
