package com.jallenia.ad.rewardvideo

import android.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** "#AARRGGBB" or "#RRGGBB" as a colour int. */
fun String.toColor(): Int = Color.parseColor(this)

/** Counts down from [total] once a second on the main thread, ticking each value, then finishes. */
fun countDownCoroutines(total: Int, onTick: (Int) -> Unit, onFinish: () -> Unit, scope: CoroutineScope): Job =
    scope.launch(Dispatchers.Main) {
        for (remaining in total downTo 1) {
            onTick(remaining)
            delay(1000)
        }
        onFinish()
    }
