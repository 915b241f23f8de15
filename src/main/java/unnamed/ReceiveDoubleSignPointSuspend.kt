/*
 * Builds parameters with MapFactory.createMap, then runs the double-sign point request inside
 * execute.
 */
package unnamed

import com.jallenia.videoduoduo.net.execute

class ReceiveDoubleSignPointSuspend {
    suspend operator fun invoke(): Any? {
        val map = MapFactory.createMap(Unit)
        return execute{
            ReceiveDoubleSignPointRequest(map)()
        }
    }
}
