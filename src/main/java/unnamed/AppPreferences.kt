/*
 * Stores and reads String, Int, Boolean and Long values in the default MMKV instance, choosing the
 * MMKV call from the runtime type of the value or default passed in. Every typed getter and putter
 * forwards to get or put. The four fields and the type aliases are further names for this same
 * single object. PreferenceHelper turns a null read into a NullPointerException carrying the
 * caller's message.
 */
package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * 基于默认MMKV实例的键值存储
 */
object AppPreferences {

    /**
     * Created on the first access through any method, not when the object itself loads.
     */
    private val mmkv by lazy { MMKV.defaultMMKV() }

    // Callers reach this same store under these names too.
    @JvmField val instance = this
    @JvmField val shared = this
    @JvmField val store = this
    @JvmField val preferences = this

    /**
     * The default's type selects the decoder, so a default of 0L reads a Long; a default of any
     * other type returns null without reading.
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
     * Values of any type other than String, Int, Boolean or Long are not written.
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

    operator fun set(key: String, value: Any) = put(key, value)

    fun getValue(key: String, defaultValue: Any) = get(key, defaultValue)

    fun getString(key: String, defaultValue: String) = get(key, defaultValue)

    fun getBoolean(key: String, defaultValue: Boolean) = get(key, defaultValue)

    fun putString(key: String, value: String) = put(key, value)

    fun putLong(key: String, value: Long) = put(key, value)

    fun putBoolean(key: String, value: Boolean) = put(key, value)

    fun putPreference(key: String, value: Any) = put(key, value)

    fun save(key: String, value: Any) = put(key, value)

    /**
     * The teen-mode close action turns the switch stored under key off.
     */
    fun trackEvent(key: String, context: Context) = put(key, false)
}

// Other names callers use for this same store.
typealias PreferenceStore = AppPreferences
typealias PrefStore = AppPreferences
typealias KvStore = AppPreferences
typealias LocalStorage = AppPreferences

object PreferenceHelper {
    fun getPreference(defaultValue: Any, store: AppPreferences, key: String, nullMessage: String): Any =
        store[key, defaultValue] ?: throw NullPointerException(nullMessage)
}
