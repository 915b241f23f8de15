/*
 * Builds the sleep-to-earn binding. A static table gives thirteen view ids slots 1 to 13,
 * mapBindings fills a 14-slot array from the root, and the private constructor hands slots to the
 * parent's fields. Slot 0 is the root ConstraintLayout. With no variables or observed fields, the
 * only state is a dirty flag that invalidateAll sets and executeBindings clears, and construction
 * ends with a rebind pending.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bnnshortvideo.flash.R;

public class FragmentSleepToEarnMoneyBindingImpl extends FragmentSleepToEarnMoneyBinding {

    /**
     * Maps each view id to its slot; tv_time is resolved through a second resource class, while
     * the rest come from the imported R.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.ll_withdraw, 2);
        sViewsWithIds.put(R.id.iv_withdraw, 3);
        sViewsWithIds.put(R.id.tv_gold, 4);
        sViewsWithIds.put(R.id.tv_gold2, 5);
        sViewsWithIds.put(R.id.iv_withdraw_btn, 6);
        sViewsWithIds.put(R.id.iv_rule, 7);
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.tv_sleep_between_time, 10);
        sViewsWithIds.put(R.id.ll_sign, 11);
        sViewsWithIds.put(R.id.iv_ad_icon, 12);
        sViewsWithIds.put(R.id.tv_sign, 13);
    }

    public FragmentSleepToEarnMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot (13) plus one for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentSleepToEarnMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to the parent fields by position: adIcon takes slot 12 (iv_ad_icon),
        // withdrawButton takes slot 6 (iv_withdraw_btn, cast to ShapeTextView) and statusBarView
        // takes slot 1 (v_status_bar). A cast that does not match the layout's view class throws
        // ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (com.allen.library.shape.ShapeTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared just before; setRootTag then stores this binding on the
        // root.
        setRootTag(root);
        // Leaves the dirty flag at 1 and a rebind scheduled.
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
     * Reads the flag under the same lock that writes it.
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
     * Accepts any variable id and returns true, storing nothing.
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
     * Resets the flag to 0; there are no bound expressions to apply.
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
