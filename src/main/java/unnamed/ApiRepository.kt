package unnamed

import com.jallenia.videoduoduo.net.getApi

/** The red-packet storm (拆红包) requests; a refused request gives null. */
object ApiRepository {
    /** How many of the five packets are open (point/barrierProgress). */
    suspend fun getStormInfo() = getApi().barrierProgress(HashMap()).data

    /** Opens the next packet (point/barrier). */
    suspend fun dissolveStorm() = getApi().barrier(HashMap()).data
}
