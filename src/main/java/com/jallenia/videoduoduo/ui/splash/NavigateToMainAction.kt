/*
 * Callback that hands off to SplashActivity.navigateToMain for the wrapped activity.
 */
package com.jallenia.videoduoduo.ui.splash

internal class NavigateToMainAction(private val activity: SplashActivity) : Function0<Unit> {
    override fun invoke() = SplashActivity.navigateToMain(activity)
}
