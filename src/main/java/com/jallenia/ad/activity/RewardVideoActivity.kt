package com.jallenia.ad.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** The ad module's reward-video page; its close button (the app's click dispatchers) closes it. */
class RewardVideoActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun onViewClicked(activity: RewardVideoActivity, view: View) = activity.finish()
    }
}
