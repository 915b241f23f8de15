// Stand-in for the Android Support Library class of this name, which SmartRefreshLayout
// (refresh-layout-kernel, built against the support library) names; it hands on to AndroidX.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
