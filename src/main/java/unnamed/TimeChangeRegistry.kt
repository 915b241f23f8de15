package unnamed

import com.jallenia.videoduoduo.receiver.TimeChangeBroadcastReceiver

/**
 * receiver stays null until App registers the first one.
 */
public object TimeChangeRegistry {
    public var receiver: TimeChangeBroadcastReceiver? = null

    @JvmField
    public var listeners: ArrayList<TimeChangeListener> = ArrayList()

    public interface TimeChangeListener {
        public fun onTimeChanged()

        public fun onTimeZoneChanged()
    }
}
