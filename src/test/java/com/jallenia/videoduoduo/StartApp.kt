package com.jallenia.videoduoduo

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import backend.BackendServer
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ui.splash.SplashActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The start: Robolectric hosts the app as Android would. It creates App and the startup provider from
 * the manifest, opens the launcher SplashActivity, runs the main looper and follows each screen the app starts, with the
 * backend stand-in serving the base URL, then prints the screen it reaches and the dialog on top. On a first start it
 * presses 同意 in the privacy dialog, as the user would.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        }
    }

    @Test
    fun start() {
        // Android creates the manifest's startup provider before the first screen; Robolectric doesn't.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
            val agreement = (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag("agreement")
            if (agreement?.view?.isShown == true && agreement.isResumed) {
                println("Privacy dialog: pressing 同意")
                agreement.requireView().findViewById<View>(R.id.buAgree).performClick()
            }
            val next = shadowOf(activity).nextStartedActivity ?: app.nextStartedActivity ?: continue
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, next).setup().get()
        }
        println("Screen: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  $it") }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("Dialog on top:")
            texts(dialog.window!!.decorView).forEach { println("  $it") }
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
