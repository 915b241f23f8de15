/*
 * Builds the binding for a layout whose root is a SmartRefreshLayout, with recycler_view mapped to
 * slot 1. The private constructor passes slot 1 as the list and slot 0 as the refresh layout, so
 * the parent sees the root as refreshLayout. It then resets the root's tag, stores this binding on
 * the root and calls invalidateAll. mDirtyFlags stays at 1 until executeBindings sets it to 0.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bnnshortvideo.flash.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentClassVideoBindingImpl extends FragmentClassVideoBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public FragmentClassVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentClassVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list comes first and the refresh layout second here, the opposite of the order
        // FragmentChildNewsBinding takes.
        super(bindingComponent, root, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
        refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
