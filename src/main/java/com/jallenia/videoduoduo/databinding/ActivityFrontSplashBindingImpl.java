/*
 * Implements the binding for a layout whose root is a FrameLayout and which exposes no views to
 * its parent. mapBindings still collects four slots, the root tag is cleared, the binding
 * registers on the root, and invalidateAll schedules a rebind whose executeBindings only zeroes
 * mDirtyFlags.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bnnshortvideo.flash.R;

public class ActivityFrontSplashBindingImpl extends ActivityFrontSplashBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;


    static {
        // All three ids come from com.bnnshortvideo.flash.R and take slots 1 to 3 of the 4-slot
        // array; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_sp_species, 1);
        sViewsWithIds.put(R.id.pb_loading, 2);
        sViewsWithIds.put(R.id.splashAdContainer, 3);
    }


    public ActivityFrontSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }


    private ActivityFrontSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes no views, so the array is used here only to cast and untag the root,
        // and the cast throws ClassCastException if the root is not a FrameLayout.
        super(bindingComponent, root);
        ((FrameLayout) bindings[0]).setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
