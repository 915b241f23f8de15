// Stand-in for the Android Support Library class of this name, which SmartRefreshLayout
// (refresh-layout-kernel, built against the support library) names; it hands on to AndroidX.
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}
