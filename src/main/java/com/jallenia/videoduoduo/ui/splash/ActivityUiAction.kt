/*
 * Callback that posts an ActivityUiTask to the splash activity's UI thread, unless the activity is
 * already finishing.
 */
package com.jallenia.videoduoduo.ui.splash

import unnamed.ActivityUiTask

internal class ActivityUiAction(private val activity: SplashActivity) : Function0<Unit> {
    override fun invoke() {
        val i = SplashActivity.placeholderCode
        if (!activity.isFinishing) {
            activity.runOnUiThread(ActivityUiTask(activity, 4))
        }
    }
}
