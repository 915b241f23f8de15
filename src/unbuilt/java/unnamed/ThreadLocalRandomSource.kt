/*
 * Gives each thread its own Random, created when that thread first calls iEDxPN.
 */
package unnamed

import java.util.Random

class ThreadLocalRandomSource : yAc7(){
    override fun iEDxPN(): Random {
        return storage.get()
    }

    val storage: ThreadLocal<Random> = object : ThreadLocal<Random>() {
        override fun initialValue(): Random {
            return Random()
        }

    }

}
