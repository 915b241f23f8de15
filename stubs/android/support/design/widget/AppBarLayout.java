// Stand-in for the Android Support Library design class of this name, which SmartRefreshLayout
// (refresh-layout-kernel, built against the support library) names with its offset listener when it
// looks for an app bar inside a coordinator layout (DesignUtil.checkCoordinatorLayout). The app has
// none; the bar tells its listeners each vertical offset it is moved by.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void offsetTopAndBottom(int offset) {
        super.offsetTopAndBottom(offset);
        for (OnOffsetChangedListener listener : listeners) listener.onOffsetChanged(this, getTop());
    }
}
