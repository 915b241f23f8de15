/*
 * On invoke, shows an interstitial whose reward runs DismissResultDialogAction for the same
 * fragment.
 */
package com.jallenia.videoduoduo.flipping

import unnamed.AdDisplayer

class ShowRewardAdCallback(private val fragment: FlipRedPacketFragment) : () -> Unit {
    override fun invoke() {
        AdDisplayer.showInterstitial(fragment.adActivity, true, onReward = DismissResultDialogAction(fragment))
    }
}
