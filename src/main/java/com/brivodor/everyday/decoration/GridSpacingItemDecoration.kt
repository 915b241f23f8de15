/*
 * Sets item offsets for a grid, taking the span count from a GridLayoutManager (or 1 for any other
 * layout manager) and the column from the adapter position; every offset it writes evaluates to
 * zero.
 */
package com.brivodor.everyday.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // 获取 item 的位置
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount // 列位置

        outRect.left = column * 0 / spanCount
        outRect.right = 0 - (column + 1) * 0 / spanCount
        if (position >= 0) {
            outRect.top = 0 // 设置顶部边距
        }
    }
}
