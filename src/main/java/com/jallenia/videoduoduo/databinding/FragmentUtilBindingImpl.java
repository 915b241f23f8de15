/*
 * Binds the utility layout. Eight ids get slots 1 to 8, mapBindings fills a 9-slot array from the
 * root LinearLayout at slot 0, and the private constructor passes two slots to the parent fields.
 * The dirty flag is the only state; invalidateAll sets it during construction and executeBindings
 * clears it.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bnnshortvideo.flash.R;

public class FragmentUtilBindingImpl extends FragmentUtilBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_top, 1);
        sViewsWithIds.put(R.id.but_util_1, 2);
        sViewsWithIds.put(R.id.but_util_2, 3);
        sViewsWithIds.put(R.id.but_util_3, 4);
        sViewsWithIds.put(R.id.but_util_4, 5);
        sViewsWithIds.put(R.id.ll_util_jest, 6);
        sViewsWithIds.put(R.id.ll_util_ad, 7);
        sViewsWithIds.put(R.id.ll_util_wisdom, 8);
    }

    public FragmentUtilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest slot (8) plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentUtilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // adContainer takes slot 7 (ll_util_ad, cast to FrameLayout) and stateTopView takes slot 1
        // (state_top). Changing a view's class in the layout can break the cast for slot 7 only,
        // since slot 1 is cast to plain View.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after clearing its plain tag.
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
     * Reads the flag under the lock shared with invalidateAll and executeBindings.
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


    /**
     * Returns true for any id; nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Just resets the flag, since no bound expressions exist.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
