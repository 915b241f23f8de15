// Stand-in for the Android Support Library class of this name, which SmartRefreshLayout
// (refresh-layout-kernel, built against the support library) names; it hands on to AndroidX.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
