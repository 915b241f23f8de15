/*
 * Binds the calendar tab layout, whose root in slot 0 is a NestedScrollView. Three ids get slots 1
 * to 3, mapBindings fills a 4-slot array, and the parent's container field receives slot 2. A
 * dirty flag set by invalidateAll and cleared by executeBindings is the only state, and
 * construction ends with a rebind pending.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bnnshortvideo.flash.R;

public class FragmentTabCalendarBindingImpl extends FragmentTabCalendarBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_a, 1);
        sViewsWithIds.put(R.id.ll_ad, 2);
        sViewsWithIds.put(R.id.fl_b, 3);
    }

    public FragmentTabCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the highest slot (3) plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentTabCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // container is bound to the view with id ll_ad (slot 2), cast to FrameLayout; that view
        // must be a FrameLayout in the layout or the cast throws.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[2]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Attaches this binding to the root after its plain tag was cleared.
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

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * No variables: returns true for any id without storing it.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, since nothing observable is registered.
     */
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
