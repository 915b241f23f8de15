package unnamed

import com.tencent.mmkv.MMKV

/**
 * 基于默认MMKV实例的键值存储
 */
object AppPreferences {

    private val mmkv by lazy { MMKV.defaultMMKV() }

    /**
     * The runtime type of defaultValue picks the decoder; other types return null without reading.
     */
    operator fun get(key: String, defaultValue: Any): Any? {
        return when (defaultValue) {
            is String -> mmkv.decodeString(key, defaultValue)
            is Int -> mmkv.decodeInt(key, defaultValue)
            is Boolean -> mmkv.decodeBool(key, defaultValue)
            is Long -> mmkv.decodeLong(key, defaultValue)
            else -> null
        }
    }

    /**
     * Values that are not String, Int, Boolean or Long are not stored.
     */
    fun put(key: String, value: Any) {
        when (value) {
            is String -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
        }
    }

    fun delete(key: String) {
        mmkv.remove(key)
    }
}
