/*
 * Contract mapping string keys to StoreEntry values, with separate insert and update operations.
 */
package unnamed

/**
 * 存储接口 - 定义键值存储的基本操作
 */
public interface KeyValueStore {
    fun insert(key: String, value: StoreEntry): Unit
    fun update(key: String, value: StoreEntry): Unit
    fun get(key: String): StoreEntry?
    fun getAll(): List<StoreEntry>
    fun clear(): Unit
}
