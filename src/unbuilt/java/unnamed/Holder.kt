/*
 * Wraps a single HeldObject in a read-only value property.
 */
package unnamed

internal class Holder(
    val value: HeldObject,
)
