/*
 * Robolectric test showing that AppPreferences values keep their types after MMKV is initialized
 * again. It writes strings, an Int, a Long and a Boolean through put, the set operator and
 * instance.put, deletes one key, re-initializes, and reads each key back with a typed default.
 */
package unnamed

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {

    @Test
    fun valuesReadBackWithTheirTypeAfterReopening() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppPreferences.put("token", "t-1")
        AppPreferences["WITHDRAW_DAY_COUNT"] = 2
        AppPreferences.instance.put("last_sign_in_time", 1_700_000_000_000L)
        AppPreferences.put("isAgreePolicy", true)
        AppPreferences.put("double_point_secret", "s")
        // The key is deleted right after being written, so its read below returns the default "".
        AppPreferences.delete("double_point_secret")

        // Initializing MMKV a second time makes the reads below come from storage, not from values
        // just written in memory.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        assertEquals("t-1", AppPreferences["token", ""])
        assertEquals(2, AppPreferences["WITHDRAW_DAY_COUNT", 0])
        assertEquals(1_700_000_000_000L, AppPreferences["last_sign_in_time", 0L])
        assertEquals(true, AppPreferences["isAgreePolicy", false])
        assertEquals("", AppPreferences["double_point_secret", ""])
    }
}
