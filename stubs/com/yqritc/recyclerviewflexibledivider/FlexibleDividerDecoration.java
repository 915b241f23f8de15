// Stand-in for RecyclerView-FlexibleDivider's FlexibleDividerDecoration
// (com.yqritc.recyclerviewflexibledivider): draws a divider of the size its size provider gives
// after each item, except the last one unless the builder asks for it.
package com.yqritc.recyclerviewflexibledivider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    /** Divider size provider: the size in pixels. */
    public interface SizeProvider {
        int dividerSize();
    }

    protected final SizeProvider sizeProvider;
    protected final VisibilityProvider visibilityProvider;
    protected final boolean showLastDivider;
    protected final Paint paint = new Paint();

    protected FlexibleDividerDecoration(SizeProvider sizeProvider, VisibilityProvider visibilityProvider, boolean showLastDivider) {
        this.sizeProvider = sizeProvider;
        this.visibilityProvider = visibilityProvider;
        this.showLastDivider = showLastDivider;
        // The colour is fixed here; the real decoration takes it from the builder's colour or
        // drawable provider, and by default draws the theme's list divider.
        paint.setColor(0xFFF2F3F5);
    }

    protected boolean hasDivider(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) return false;
        boolean last = position == adapter.getItemCount() - 1;
        return (showLastDivider || !last) && !visibilityProvider.shouldHideDivider(position, parent);
    }

    protected abstract void setOffset(Rect outRect, int size);

    /**
     * Bounds here take no margins; the real library insets them by its margin provider.
     */
    protected abstract Rect dividerBounds(View child, int size);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(parent, parent.getChildAdapterPosition(view))) setOffset(outRect, sizeProvider.dividerSize());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(parent, parent.getChildAdapterPosition(child))) {
                c.drawRect(dividerBounds(child, sizeProvider.dividerSize()), paint);
            }
        }
    }
}
