// Stand-in for the Support Library's design AppBarLayout, which SmartRefreshLayout
// (refresh-layout-kernel, built against the support library) names. Its home, the material
// library, is not in the build, so it is a LinearLayout with the members the kernel calls: it tells
// its listeners nothing, as no child of it scrolls (no scroll flags here), so its range is 0.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }

    public int getTotalScrollRange() {
        return 0;
    }
}
