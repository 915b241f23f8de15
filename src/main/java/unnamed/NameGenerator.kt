package unnamed

import java.util.Random

/** Names for the withdraw screen's winners marquee: a masked mobile number such as 138****5678. */
object NameGenerator {
    private val random = Random()

    fun randomName(): String =
        "1" + (3 + random.nextInt(7)) + random.nextInt(10) + "****" + String.format("%04d", random.nextInt(10000))
}
