package com.jallenia.ad.taskchain

import androidx.fragment.app.FragmentActivity
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.taskchain.listener.RedTaskChainListener

/**
 * Runs a screen's start steps one after another. The chain shows the INTERSTITIAL steps itself
 * and moves on when the ad closes; every other step goes to the listener, which calls nextTask
 * with that step when it is done. After the last step the listener hears taskComplete.
 */
object TaskChain {
    private val tasks = ArrayDeque<TaskType>()
    private var current: TaskType? = null
    private var listener: RedTaskChainListener? = null

    fun setTask(activity: FragmentActivity, tasks: List<TaskType>, listener: RedTaskChainListener) {
        this.tasks.clear()
        this.tasks.addAll(tasks)
        this.listener = listener
        current = null
    }

    fun startTask(activity: FragmentActivity) {
        val type = tasks.removeFirstOrNull()
        current = type
        when (type) {
            null -> {
                val done = listener
                listener = null
                done?.taskComplete()
            }
            TaskType.INTERSTITIAL_1, TaskType.INTERSTITIAL_2, TaskType.INTERSTITIAL_3 ->
                SQAdBridge(activity).startInterstitial(activity, {}, {}, { nextTask(activity, type) })
            else -> listener?.task(type)
        }
    }

    /** Moves on after [type]; a call for a step that is not the running one is ignored. */
    fun nextTask(activity: FragmentActivity, type: TaskType) {
        if (type == current) startTask(activity)
    }
}
