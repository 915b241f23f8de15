/*
 * Zeroes every side of each grid item's offset rectangle, so the RecyclerView adds no spacing
 * between cells.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.itemdecoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The column is the adapter position modulo the span count, or modulo 1 without a
        // GridLayoutManager, e.g. position 7 in three spans gives 1.
        val column = parent.getChildAdapterPosition(view) % ((parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1)

        outRect.left = 0
        outRect.right = 0
        outRect.top = 0
        outRect.bottom = 0
    }
}
