/*
 * Binds a LinearLayout-rooted layout holding a tab_layout and a view_pager, placed in slots 1 and
 * 2 of the three-slot array that mapBindings returns. The constructor hands only the component and
 * root to the parent. It then clears the root's tag, attaches this binding to the root and
 * schedules the first rebind. hasPendingBindings, invalidateAll and executeBindings share
 * mDirtyFlags under the object's lock.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bnnshortvideo.flash.R;

public class FragmentCpuAdBindingImpl extends FragmentCpuAdBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        // view_pager is taken from the com.jallenia.ad R class, tab_layout from the app's own.
        sViewsWithIds.put(com.jallenia.ad.R.id.view_pager, 2);
    }

    public FragmentCpuAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, 1 for tab_layout and 2 for view_pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentCpuAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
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
        // requestRebind asks the base class to schedule executeBindings, which here only resets
        // the flag.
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
