package unnamed

import android.app.Application
import android.os.Handler
import android.os.HandlerThread

class TimeTicker {
    @JvmField
    var handler: Handler? = null
    var handlerThread: HandlerThread? = null
    @JvmField
    var startTime: Long = 0

    /**
     * 计时线程仍在运行时直接返回
     * @param startTime 开始时间
     */
    fun startTimer(startTime: Long) {
        // While the thread is alive, a new startTime is ignored and the first one is kept.
        if (handlerThread?.isAlive == true) {
            return
        }
        this@TimeTicker.startTime = startTime
        handlerThread = HandlerThread("time")
        handlerThread?.start()
        handler = Handler(
            handlerThread!!.looper, CountdownHandler(this, 0)
        )
        // Clears any pending message 1 so only one first tick is queued, one second after start.
        handler?.removeMessages(1)
        handler?.sendEmptyMessageDelayed(1, 1000L)
    }

    /** Starts counting the use of the app (AdolescentTimer's one-second ticks) once the policy is agreed. */
    fun start(application: Application) {
        // Any pending tick is dropped first, so a second start keeps a single chain.
        AdolescentTimer.handler.removeMessages(2)
        AdolescentTimer.handler.sendEmptyMessageDelayed(2, 1000L)
    }

    companion object {
        val instance by lazy {
            TimeTicker()
        }

        fun instance() = instance
    }
}
