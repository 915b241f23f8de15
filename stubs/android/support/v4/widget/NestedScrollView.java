// Stand-in for the Android Support Library class of this name, which SmartRefreshLayout
// (refresh-layout-kernel, built against the support library) names; it hands on to AndroidX.
package android.support.v4.widget;

import android.content.Context;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }
}
