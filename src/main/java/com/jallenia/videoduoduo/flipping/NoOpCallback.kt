/*
 * A callback that does nothing, used to fill unused interstitial callback slots.
 */
package com.jallenia.videoduoduo.flipping

object NoOpCallback : () -> Unit {
    override fun invoke() {
        // No-op callback
    }
}
