/*
 * On invoke, shows an interstitial whose reward runs DismissCloseDialogAction, which dismisses the
 * close dialog and receives double points.
 */
package com.jallenia.videoduoduo.flipping

import unnamed.AdDisplayer

class ShowAdOnFailCallback(private val fragment: FlipRedPacketFragment) :
    () -> Unit {
    override fun invoke() {
        // 展示广告
        AdDisplayer.showInterstitial(
            fragment.adActivity, true, onReward = DismissCloseDialogAction(fragment)
        )
    }
}
