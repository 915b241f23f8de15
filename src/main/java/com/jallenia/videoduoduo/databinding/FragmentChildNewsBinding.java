/*
 * Exposes a SmartRefreshLayout and a RecyclerView as final fields so a fragment can drive the
 * refresh view and its list directly. The base constructor is told there are zero observable
 * fields.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentChildNewsBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentChildNewsBinding(Object object, View view, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        super(object, view, 0);
        this.refreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
