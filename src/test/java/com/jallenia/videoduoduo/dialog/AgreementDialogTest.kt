/*
 * Starts SplashActivity on a channel-003 build whose device model is in the backend's black-listed
 * models. It waits for the "agreement" dialog to show the user title with the ad business id,
 * ticks the check box and presses 同意并继续. It then checks that MainActivity is started and that
 * isAgreePolicy is saved as true.
 */
package com.jallenia.videoduoduo.dialog

import android.content.Intent
import android.os.Build
import android.widget.TextView
import backend.BackendServer
import com.bnnshortvideo.flash.R
import com.jallenia.ad.startover.AdInit
import com.jallenia.videoduoduo.config.AppInfo
import com.jallenia.videoduoduo.idleUntil
import com.jallenia.videoduoduo.ui.main.MainActivity
import com.jallenia.videoduoduo.ui.splash.SplashActivity
import com.jallenia.videoduoduo.weight.SmoothCheckBox
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences

@RunWith(RobolectricTestRunner::class)
class AgreementDialogTest {

    @After
    fun clearBlackList() {
        // The black-list is a JVM-wide system property, so it is cleared after each test and later
        // tests in the same JVM never see it.
        System.clearProperty("backend.blackModels")
    }

    /** On a channel-003 build and a black-listed device: the user ticks the box, then 同意并继续 agrees and opens MainActivity. */
    @Test
    fun aBlackListedDeviceTicksTheBoxAndAgrees() {
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        // Listing this device's Build.MODEL makes the backend treat the device as black-listed.
        System.setProperty("backend.blackModels", Build.MODEL)
        // The channel is assigned directly, without going through AppInfo.init.
        AppInfo.channel = "003"
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The title gains its closing ")" only once the business id is appended, so the test waits
        // for that.
        idleUntil { splash.supportFragmentManager.findFragmentByTag("agreement")?.view?.findViewById<TextView>(R.id.tv_users)?.text?.endsWith(")") == true }
        val view = splash.supportFragmentManager.findFragmentByTag("agreement")!!.requireView()
        assertTrue(AdInit.getBusinessId().isNotEmpty())
        assertEquals("尊敬的用户(${AdInit.getBusinessId()})", view.findViewById<TextView>(R.id.tv_users).text.toString())
        val agree = view.findViewById<TextView>(R.id.buAgree)
        assertEquals("同意并继续", agree.text.toString())

        // The box is ticked before 同意并继续 is pressed.
        view.findViewById<SmoothCheckBox>(R.id.buAgree_ico).performClick()
        agree.performClick()
        var next: Intent? = null
        // Each poll takes the next started intent; the loop ends at the first non-null one.
        idleUntil { next = shadowOf(splash).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertEquals(true, AppPreferences["isAgreePolicy", false])
    }
}
