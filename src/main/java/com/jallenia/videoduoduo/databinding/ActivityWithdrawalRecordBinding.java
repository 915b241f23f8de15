/*
 * Holds final references to a screen's RecyclerView and toolbar view so callers reach them without
 * lookups. Passing 0 to the base constructor registers no observable fields.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityWithdrawalRecordBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View toolbar;

    public ActivityWithdrawalRecordBinding(Object object, View view, RecyclerView recyclerView, View toolbar) {
        super(object, view, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
