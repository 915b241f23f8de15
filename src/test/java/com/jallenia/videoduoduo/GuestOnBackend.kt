package com.jallenia.videoduoduo

import androidx.fragment.app.Fragment
import backend.BackendServer
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import unnamed.AppPreferences
import unnamed.LoginManager
import unnamed.doLogin

/** Starts a backend stand-in, points the app at it and logs a guest in, past the privacy dialog. */
fun guestOnBackend() {
    // A fresh default bus: the screens of earlier tests, never destroyed, stay on the old one.
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
    AppPreferences.put("isAgreePolicy", true)
    LoginManager.saveLoginInfo((runBlocking { doLogin() } as Result.Success).data)
}

/** Opens the main screen with [page], a page that no tab holds, on top of it. */
fun <F : Fragment> openOnMain(page: F): F {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
    return page
}
