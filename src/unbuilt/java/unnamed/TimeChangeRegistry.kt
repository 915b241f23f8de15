package unnamed

import com.jallenia.videoduoduo.receiver.TimeChangeBroadcastReceiver

/**
 * receiver must be assigned before it is first read, or lateinit throws.
 */
public object TimeChangeRegistry {
    public lateinit var receiver: TimeChangeBroadcastReceiver

    @JvmField
    public var listeners: ArrayList<TimeChangeListener> = ArrayList()

    public interface TimeChangeListener {
        public fun onTimeChanged()

        public fun onTimeZoneChanged()
    }
}
