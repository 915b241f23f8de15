/*
 * Maps the inflated layout, rooted at a ConstraintLayout, into an 11-slot array and hands six of
 * those views to FragmentGuaGuaBinding. Slot numbers come from sViewsWithIds, and slots 1, 2, 4
 * and 7 are found but not exposed. The binding holds no variables, so mDirtyFlags is only set by
 * invalidateAll and cleared by executeBindings.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.bnnshortvideo.flash.R;
import com.youth.banner.Banner;

public class FragmentGuaGuaBindingImpl extends FragmentGuaGuaBinding  {

    /**
     * Slot numbers here must match the indices read in the private constructor. For example,
     * R.id.tv_money is slot 3, which becomes tvMoney.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.iv_top_bg, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.tv_txt_gold, 4);
        sViewsWithIds.put(R.id.tv_gold, 5);
        sViewsWithIds.put(R.id.tv_withdraw, 6);
        sViewsWithIds.put(R.id.fl_users, 7);
        sViewsWithIds.put(R.id.usersBanner, 8);
        sViewsWithIds.put(R.id.rv_cards, 9);
        sViewsWithIds.put(R.id.ll_mask, 10);
    }

    public FragmentGuaGuaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentGuaGuaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: bindings[10]
        // (ll_mask) is the first view and bindings[8] (usersBanner) the last. Each cast throws
        // ClassCastException if the view type in the layout changes.
        super(bindingComponent, root,
            (FrameLayout) bindings[10],
            (RecyclerView) bindings[9],
            (TextView) bindings[5],
            (TextView) bindings[3],
            (TextView) bindings[6],
            (Banner) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks the binding dirty so that its first executeBindings is scheduled.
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
     * Any id is accepted and returns true; no value is kept.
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

    @Override
    public final void executeBindings() {
        // Clears the flag only; there are no expressions to apply to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
