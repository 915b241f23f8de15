// Stand-in for the Android Support Library class of this name, which SmartRefreshLayout
// (refresh-layout-kernel, built against the support library) names; it hands on to AndroidX.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
