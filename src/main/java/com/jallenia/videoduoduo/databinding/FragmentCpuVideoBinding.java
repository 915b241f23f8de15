/*
 * Gives a fragment direct access to a SwipeRefreshLayout through a final field. The binding
 * declares zero observable fields, so it watches no observable data.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentCpuVideoBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentCpuVideoBinding(Object object, View view, SwipeRefreshLayout swipeRefreshLayout) {
        super(object, view, 0);
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
