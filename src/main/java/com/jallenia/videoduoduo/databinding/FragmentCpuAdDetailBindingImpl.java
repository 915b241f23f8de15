/*
 * Wraps a FrameLayout-rooted layout whose fl_ad_container child is mapped into slot 1 of a
 * two-slot array. Construction clears the root's tag, stores this binding on the root and calls
 * invalidateAll, so the object starts with one pending rebind. That rebind, executeBindings, only
 * sets mDirtyFlags back to 0, because setVariable stores nothing and onFieldChange never reports a
 * change.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bnnshortvideo.flash.R;

public class FragmentCpuAdDetailBindingImpl extends FragmentCpuAdDetailBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The value -1 has every bit set, but the constructor's invalidateAll overwrites it with 1
     * before the binding is returned.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.fl_ad_container, 1);
    }

    public FragmentCpuAdDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentCpuAdDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((FrameLayout) bindings[0]).setTag(null);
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
