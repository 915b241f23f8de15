/*
 * Adds inner grid gaps only: column spacing is split so outer edges get none and cells get
 * near-equal insets, and items past the first spanCount positions get a top gap.
 */
package com.brivodor.everyday.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridDividerItemDecoration(
    private val spanCount: Int,
    private val topSpacing: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount

        // E.g. spanCount 3, spacing 30 gives left/right insets of 0/20, 10/10 and 20/0 across the
        // three columns.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount

        if (position >= spanCount) {
            outRect.top = topSpacing
        }
    }
}
