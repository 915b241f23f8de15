/*
 * Checks the scratch-card tab against a backend with a guest. The test opens GuaGuaFragment on
 * MainActivity and waits for five card rows. It reads the first card's prize and checks its 刮一刮
 * status. Tapping the card must start GuaGuaDetailActivity with id 1. That detail screen, built
 * from the recorded intent, must show the same prize and an extra reward from 100 to 499.
 */
package com.jallenia.videoduoduo.ui.tab.guagua

import android.widget.TextView
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.guestOnBackend
import com.jallenia.videoduoduo.idleUntil
import com.jallenia.videoduoduo.openOnMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuaGuaFragmentTest {

    /** The scratch list loads when the page opens; a card opens its detail with its prize and an extra reward from its interval. */
    @Test
    fun cardListLoadsAndACardOpensItsDetail() {
        guestOnBackend()
        val page = openOnMain(GuaGuaFragment())
        val cards = page.mDataBinding.rvCards
        // Waits until five rows are laid out, so the first row can be read.
        idleUntil { cards.childCount == 5 }
        val first = cards.getChildAt(0)
        val prize = first.findViewById<TextView>(R.id.tv_prize).text.toString()
        assertEquals("刮一刮", first.findViewById<TextView>(R.id.tv_status).text.toString())

        first.performClick()
        val intent = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(GuaGuaDetailActivity::class.java.name, intent.component?.className)
        // The default 0 is not a valid id here, so a missing extra fails instead of passing by
        // chance.
        assertEquals(1, intent.getIntExtra("id", 0))
        val detail = Robolectric.buildActivity(GuaGuaDetailActivity::class.java, intent).setup().get()
        assertEquals(prize, detail.mDataBinding.textViewThird.text.toString())
        // toInt throws if the text is not a whole number; `100 until 500` excludes 500, so 499
        // passes and 500 fails.
        assertTrue(detail.mDataBinding.textViewFourth.text.toString().toInt() in 100 until 500)
    }
}
