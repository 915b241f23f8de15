/*
 * Builds a binding whose root view is itself the SmartRefreshLayout. Slot 0 from mapBindings
 * becomes refreshLayout, and slot 1, found by recycle_view, becomes recyclerView. After the parent
 * stores them, the root's tag is cleared and replaced by this binding, and invalidateAll marks the
 * binding dirty. After construction, the dirty flag is the only changing state and holds either 1
 * or 0.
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

public class FragmentChildNewsBindingImpl extends FragmentChildNewsBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.recycle_view, 1);
    }

    public FragmentChildNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentChildNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SmartRefreshLayout) bindings[0], (RecyclerView) bindings[1]);
        // refreshLayout and the root are the same view here, so this clears the root's layout tag
        // before setRootTag records the binding.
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
