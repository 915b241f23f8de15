/*
 * Checks the settings screen in two cases. First, the version row must start with 版本号1.0.9 002.
 * Second, confirming 清除缓存 must delete a file planted in the app's cache directory, close the
 * dialog and show the 清除成功 toast. The second test writes the file before the activity exists. It
 * then clicks the row and the dialog's tv_allow button, and idles the main looper before checking.
 */
package com.jallenia.videoduoduo.ui.other.activity

import android.widget.TextView
import com.bnnshortvideo.flash.R
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    /** The settings show the version the package carries (the About screen's 1.0.9). */
    @Test
    fun versionRowShowsThePackageVersion() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Only the prefix is checked, so any text after 002 still passes.
        assertTrue(activity.mDataBinding.versionText.text.startsWith("版本号1.0.9 002"))
    }

    /** 清除缓存, confirmed in the dialog, empties the app's cache and says so. */
    @Test
    fun confirmedClearCacheEmptiesTheCache() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // The file sits in an image subfolder, so the check covers nested cache content and not
        // just top-level files.
        val cached = File(RuntimeEnvironment.getApplication().cacheDir, "image/1.jpg")
        cached.parentFile!!.mkdirs()
        cached.writeText("x")
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

        activity.mDataBinding.clearCacheLayout.performClick()
        // Takes the most recently shown dialog, which is the one the click above opened.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.tv_allow).performClick()
        // Runs work posted to the main looper, so the deletion, the dismiss and the toast are done
        // before the assertions.
        ShadowLooper.idleMainLooper()

        assertFalse(cached.exists())
        assertFalse(dialog.isShowing)
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast())
    }
}
