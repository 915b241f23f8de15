package unnamed

import kotlin.random.Random

/** A non-negative random index; callers take it modulo their count. */
object RandomIndexHelper {
    fun nextIndex(): Int = Random.nextInt(Int.MAX_VALUE)
}
