/*
 * Array helpers that delegate to Arrays.asList and System.arraycopy.
 */
package unnamed

import java.util.Arrays

fun <T> Array<out T>.asList(): List<T> = Arrays.asList(*this)

fun <T> Array<out T>.copyInto(
    destination: Array<T>,
    destinationOffset: Int = 0,
    startIndex: Int = 0,
    endIndex: Int = size
): Array<out T> {
    // Copies endIndex - startIndex elements; startIndex 2 and endIndex 5 copy three.
    System.arraycopy(this, startIndex, destination, destinationOffset, endIndex - startIndex)
    return destination
}
