/*
 * Exposes a RecyclerView and a SmartRefreshLayout as final fields for a fragment to configure. The
 * 0 passed to the base constructor means the binding observes no fields, so it offers only direct
 * view access.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentClassVideoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentClassVideoBinding(Object object, View view, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(object, view, 0);
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
    }
}
