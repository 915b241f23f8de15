// Stand-in for RecyclerView-FlexibleDivider's HorizontalDividerItemDecoration
// (com.yqritc.recyclerviewflexibledivider): a divider under each item of a vertical list.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    public HorizontalDividerItemDecoration(Builder builder) {
        super(builder.sizeProvider, builder.visibilityProvider, builder.showLastDivider);
    }

    @Override
    protected void setOffset(Rect outRect, int size) {
        outRect.set(0, 0, 0, size);
    }

    @Override
    protected Rect dividerBounds(View child, int size) {
        int top = child.getBottom() + (int) child.getTranslationY();
        return new Rect(child.getLeft(), top, child.getRight(), top + size);
    }

    public static class Builder {
        /** Size provider. */
        public FlexibleDividerDecoration.SizeProvider sizeProvider;
        /** Visibility provider. */
        public VisibilityProvider visibilityProvider;
        /** Whether the last item gets a divider too. */
        public boolean showLastDivider;

        public Builder(Context context) {
        }
    }
}
