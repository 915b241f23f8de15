// Stand-in for the Android Support Library design class of this name, which SmartRefreshLayout
// (refresh-layout-kernel, built against the support library) checks its content against when it is
// attached (DesignUtil.checkCoordinatorLayout). The app lays out no coordinator layout, so the check
// only needs the type; as a view it lays its children over each other at its top left.
package android.support.design.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class CoordinatorLayout extends ViewGroup {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }
}
