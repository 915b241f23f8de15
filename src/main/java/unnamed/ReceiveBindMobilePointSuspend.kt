/*
 * Builds parameters with MapFactory.createMap, then runs the bind-mobile point request inside
 * execute.
 */
package unnamed

import com.jallenia.videoduoduo.net.execute

class ReceiveBindMobilePointSuspend {
    suspend operator fun invoke(): Any? {
        val map = MapFactory.createMap(Unit)
        return execute{
            ReceiveBindMobilePointRequest(map)()
        }
    }
}
