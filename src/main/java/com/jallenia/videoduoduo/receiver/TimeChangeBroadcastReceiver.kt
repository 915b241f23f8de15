package com.jallenia.videoduoduo.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.TimeChangeRegistry

/**
 * Registered by App for date, minute-tick and clock changes; tells the listeners in
 * TimeChangeRegistry (a time-zone change as such, the rest as a time change).
 */
class TimeChangeBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        for (listener in TimeChangeRegistry.listeners.toList()) {
            if (intent.action == Intent.ACTION_TIMEZONE_CHANGED) listener.onTimeZoneChanged()
            else listener.onTimeChanged()
        }
    }
}
