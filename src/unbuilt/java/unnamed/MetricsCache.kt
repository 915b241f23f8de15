/*
 * Keeps Metrics in memory, keyed by group id. update behaves exactly like insert, adding the entry
 * or replacing it.
 */
package unnamed

class MetricsCache : KeyValueStore {

    private val cache = HashMap<String, Metrics>()

    override fun clear() {
        cache.clear()
    }

    override fun get(groupId: String): Metrics? {
        return cache[groupId]
    }

    override fun getAll(): List<Metrics> {
        // Returns a new list in HashMap order, so later inserts or clears do not change it.
        return cache.values.toList()
    }

    override fun insert(groupId: String, metrics: Metrics) {
        cache[groupId] = metrics
    }

    override fun update(groupId: String, metrics: Metrics) {
        insert(groupId, metrics)
    }

}
