package com.jallenia.ad.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** The ad module's landing page; its back button (the app's click dispatchers) closes it. */
class AdWebViewActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun handleClick(activity: AdWebViewActivity, view: View) = activity.finish()

        @JvmStatic
        fun onViewClicked(activity: AdWebViewActivity, view: View) = activity.finish()
    }
}
