package com.jallenia.ad.taskchain.listener

import android.view.View
import androidx.fragment.app.DialogFragment
import com.jallenia.ad.taskchain.TaskType

/** The screen that owns a task chain: it runs the app's own steps and hears the chain end. */
interface RedTaskChainListener {
    fun task(type: TaskType)

    fun taskComplete()

    fun redClose(viewLayout: View, dialogFragment: DialogFragment)

    fun showRedView()
}
