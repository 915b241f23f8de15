/*
 * Array of nullable slots that grows whenever a write lands past its end. get returns null for any
 * index beyond the current length. set copies the old slots into a larger AtomicReferenceArray and
 * then publishes it through the volatile field.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.math.max

internal class GrowableArray<T>(initialCapacity: Int) {
    @Volatile
    private var array = AtomicReferenceArray<T>(initialCapacity)

    operator fun get(index: Int): T? {
        val array = this.array // volatile read
        return if (index < array.length()) array[index] else null
    }

    operator fun set(index: Int, value: T) {
        val current = array // volatile read
        val size = current.length()
        if (index < size) {
            current[index] = value
        } else {
            // Growth is at least twofold: size 4 and index 5 give max(6, 8) = 8; size 4 and index
            // 20 give 21; size 0 and index 0 give 1.
            val newSize = max(index + 1, 2 * size)
            val new = AtomicReferenceArray<T>(newSize)
            for (i in 0 until size) new[i] = current[i]
            new[index] = value
            array = new
        }
    }

    fun size(): Int = array.length()
}
