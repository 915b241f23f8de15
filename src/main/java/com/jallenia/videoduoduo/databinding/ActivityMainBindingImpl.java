/*
 * Binds the main layout: mapBindings fills a 5-slot array whose slot 0 is the ConstraintLayout
 * root, and the constructor hands all five slots to the parent, so no mapped view is left without
 * a field. The dirty flag is set by invalidateAll, tested by hasPendingBindings and reset by
 * executeBindings, each under the lock on this.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallenia.ad.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_tab, 2);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.fl_float_countdown, 3);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tv_float_countdown, 4);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots hold the root plus indices 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.allen.library.shape.ShapeTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Clears the root's tag through the field holding slot 0, before setRootTag attaches this
        // binding.
        constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag inside the lock so that a concurrent invalidateAll or executeBindings cannot
     * interleave with the read of the long.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
