/*
 * Binds a layout rooted in a ScrollView. The constructor has mapBindings find eight id-marked
 * views once, and five of them go to the superclass constructor. This class holds no variables or
 * observed fields, so its rebinding cycle only sets and clears one dirty flag.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenia.ad.R;

@SuppressWarnings("unchecked")
public class FragmentWallet2BindingImpl extends FragmentWallet2Binding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots run from 1 to 8,
     * and slot 0 is kept for the root. The ids in slots 1 and 2 come from com.jallenia.ad.R; the
     * rest come from com.bnnshortvideo.flash.R.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_app_version, 2);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_list, 3);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_feedback, 4);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_protocol, 5);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_policy, 6);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.switch_push_button, 7);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_logout, 8);
    }

    public FragmentWallet2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers the root at slot 0 plus slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Slots 1, 3 and 8 (iv_icon, ll_list and ll_logout) are found by mapBindings, but they are not
     * passed on, so no field keeps them.
     */
    private FragmentWallet2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting one bit rather than zero makes hasPendingBindings report true until
                // executeBindings clears it.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
