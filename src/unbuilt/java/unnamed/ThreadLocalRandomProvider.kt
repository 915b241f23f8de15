/*
 * Supplies the calling thread's ThreadLocalRandom instead of creating a new Random.
 */
package unnamed

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : JavaRandomAdapter() {
    override fun createRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
