package com.jallenia.videoduoduo.ui.tab.guagua

import android.widget.TextView
import backend.BackendServer
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.idleUntil
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import unnamed.LoginManager
import unnamed.doLogin

@RunWith(RobolectricTestRunner::class)
class GuaGuaFragmentTest {

    /** J18: the scratch list loads when the page opens; a card opens its detail with its prize and an extra reward from its interval. */
    @Test
    fun cardListLoadsAndACardOpensItsDetail() {
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        AppPreferences.put("isAgreePolicy", true)
        LoginManager.saveLoginInfo((runBlocking { doLogin() } as Result.Success).data)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = GuaGuaFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val cards = page.mDataBinding.rvCards
        idleUntil { cards.childCount == 5 }
        val first = cards.getChildAt(0)
        val prize = first.findViewById<TextView>(R.id.tv_prize).text.toString()
        assertEquals("刮一刮", first.findViewById<TextView>(R.id.tv_status).text.toString())

        first.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(GuaGuaDetailActivity::class.java.name, intent.component?.className)
        assertEquals(1, intent.getIntExtra("id", 0))
        val detail = Robolectric.buildActivity(GuaGuaDetailActivity::class.java, intent).setup().get()
        assertEquals(prize, detail.mDataBinding.textViewThird.text.toString())
        assertTrue(detail.mDataBinding.textViewFourth.text.toString().toInt() in 100 until 500)
    }
}
