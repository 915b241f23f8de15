// Stand-in for RecyclerView-FlexibleDivider's visibility provider
// (com.yqritc.recyclerviewflexibledivider): this one hides no divider.
package com.yqritc.recyclerviewflexibledivider;

import androidx.recyclerview.widget.RecyclerView;

public class VisibilityProvider {
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        return false;
    }
}
