/*
 * A ViewPager whose touch paging is off until scrollEnabled is set. While disabled, both touch
 * hooks return false, so the pager neither intercepts gestures from its children nor pages on
 * drag. Code can still change pages directly.
 */
package com.jallenia.videoduoduo.view.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {
    @JvmField
    var scrollEnabled = false /*控制viewpager是否可以滑动*/

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (!scrollEnabled) {
            false
        } else super.onInterceptTouchEvent(ev)
        // 禁用viewpager的滑动事件
    }

    /**
     * Returning false here for the first touch declines the rest of the gesture, so the gesture
     * goes to the parent.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (!scrollEnabled) {
            false
        } else super.onTouchEvent(ev)
        // 禁用viewpager的滑动事件
    }

    fun setCanScrollFlag(canScroll: Boolean) {
        scrollEnabled = canScroll
    }
}
