/*
 * Checks AppInfo's choice of channel from the device maker by setting Build.MANUFACTURER through
 * reflection before each call.
 */
package com.jallenia.videoduoduo.config

import android.os.Build
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class AppInfoTest {

    private fun channelFor(manufacturer: String): AppInfo.ChannelType {
        // Build.MANUFACTURER is a static final field, so it is set by reflection.
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", manufacturer)
        return AppInfo.getRealChannel1()
    }

    @Test
    fun manufacturerMapsToChannelIgnoringCase() {
        assertEquals(AppInfo.ChannelType.XIAOMI, channelFor("Xiaomi"))
        assertEquals(AppInfo.ChannelType.OPPO, channelFor("OPPO"))
        // Letter case does not matter, and a maker with no mapping, or an empty string, falls back
        // to DEFAULT.
        assertEquals(AppInfo.ChannelType.DEFAULT, channelFor("samsung"))
        assertEquals(AppInfo.ChannelType.DEFAULT, channelFor(""))
    }

    @Test
    fun initFillsChannelAndRealChannel() {
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "vivo")
        // init reads the manufacturer set above. For "vivo" it fills channel with "002" and
        // realChannel with VIVO.
        AppInfo.init(RuntimeEnvironment.getApplication())
        assertEquals("002", AppInfo.channel)
        assertEquals(AppInfo.ChannelType.VIVO, AppInfo.realChannel)
    }
}
