/*
 * Marker that wraps a ListNode and prints as Removed[node].
 */
package unnamed

class Removed(@JvmField val value: ListNode) {
    override fun toString(): String = "Removed[$value]"
}
