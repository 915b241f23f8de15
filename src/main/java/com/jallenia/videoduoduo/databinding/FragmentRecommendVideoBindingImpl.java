/*
 * Binds a layout whose root is the SwipeRefreshLayout itself. mapBindings fills two slots, the
 * root at 0 and R.id.fl_container at 1, and only the root is passed up. After clearing the root's
 * tag and registering on it, the binding sets bit 0 of mDirtyFlags, which executeBindings clears
 * without updating any view.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bnnshortvideo.flash.R;

public class FragmentRecommendVideoBindingImpl extends FragmentRecommendVideoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 1);
    }

    public FragmentRecommendVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is one mapped id plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentRecommendVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast to SwipeRefreshLayout, so the layout's top-level view must be of that
        // type or construction throws ClassCastException.
        super(bindingComponent, root, (SwipeRefreshLayout) bindings[0]);
        this.swipeRefreshLayout.setTag(null);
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
