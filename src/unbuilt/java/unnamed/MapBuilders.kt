/*
 * Turns arrays or iterables of pairs into maps. When a key repeats, the last pair's value wins.
 */
package unnamed

import java.util.Collections

public fun <K, V> MutableMap<in K, in V>.putAllPairs(pairs: Array<out Pair<K, V>>): Unit {
    for ((k, v) in pairs) {
        this[k] = v
    }
}

public inline fun <K, V> pairsToMap(pairs: Iterable<Pair<K, V>>): Map<K, V> {
    // Requires a Collection; size one also needs a List, or a
    // ClassCastException is thrown.
    val collection = pairs as Collection<Pair<K, V>>
    // Sizes 0 and 1 return read-only maps. For example, [(a,1),(a,2),(b,3)] has size 3 and yields
    // a LinkedHashMap {a=2, b=3}, keeping first-insertion order.
    return when (collection.size) {
        0 -> emptyMap()
        1 -> {
            val pair = (pairs as List<Pair<K, V>>)[0]
            Collections.singletonMap(pair.first, pair.second)
        }
        else -> pairsToMapInto(pairs, LinkedHashMap<K, V>(MapSupport.mapCapacity(collection.size)))
    }
}

@PublishedApi
internal inline fun <K, V> pairsToMapInto( pairs: Iterable<Pair<K, V>>, destination: MutableMap<K, V>): MutableMap<K, V> {
    for ((k, v) in pairs) {
        destination[k] = v
    }
    return destination
}
