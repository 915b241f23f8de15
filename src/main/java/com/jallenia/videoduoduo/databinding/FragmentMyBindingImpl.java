/*
 * Builds the "my" screen binding from a ScrollView-rooted layout. mapBindings fills a 25-slot
 * array, and the private constructor picks 19 of those views by slot and passes them to
 * FragmentMyBinding. It then clears the root's tag, registers itself on the root and marks itself
 * dirty. Slots 2, 6, 13, 14 and 15 are located but kept by no field. The remaining methods only
 * manage the one-bit mDirtyFlags under the instance lock.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.bnnshortvideo.flash.R;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    /**
     * Each id gets a fixed slot from 1 to 24, and slot 0 is the root. Renumbering a slot requires
     * changing the matching bindings index in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.ll_login, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.ll_login_user_info, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.tv_invite, 6);
        sViewsWithIds.put(R.id.tvLoginNickName, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.tv_to_login, 9);
        sViewsWithIds.put(R.id.tv_to_withdraw, 10);
        sViewsWithIds.put(R.id.ll_my_money_info, 11);
        sViewsWithIds.put(R.id.tv_gold, 12);
        sViewsWithIds.put(R.id.tv_money_hint, 13);
        sViewsWithIds.put(R.id.tv_withdraw, 14);
        sViewsWithIds.put(R.id.ll_list, 15);
        sViewsWithIds.put(R.id.switch_adolescent_mode, 16);
        sViewsWithIds.put(R.id.ll_ad, 17);
        sViewsWithIds.put(R.id.ll_feedback, 18);
        sViewsWithIds.put(R.id.ll_about, 19);
        sViewsWithIds.put(R.id.ll_userinfo, 20);
        sViewsWithIds.put(R.id.ll_clear, 21);
        sViewsWithIds.put(R.id.ll_privacy, 22);
        sViewsWithIds.put(R.id.ll_service_agreement, 23);
        sViewsWithIds.put(R.id.tvVersion, 24);
    }

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the 24 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are given in the base constructor's parameter order. For example, bindings[19],
        // mapped from R.id.ll_about, becomes aboutLayout, and bindings[16], from
        // R.id.switch_adolescent_mode, is cast to ImageView for adolescentModeSwitch.
        // toWithdrawText comes from tv_to_withdraw at slot 10, while tv_money_hint and tv_withdraw
        // at slots 13 and 14 are not exposed.
        super(bindingComponent, root,
            (ImageView) bindings[3],
            (ShapeLinearLayout) bindings[19],
            (FrameLayout) bindings[17],
            (ShapeLinearLayout) bindings[21],
            (ShapeLinearLayout) bindings[18],
            (LinearLayout) bindings[4],
            (ShapeLinearLayout) bindings[11],
            (ShapeLinearLayout) bindings[22],
            (ShapeLinearLayout) bindings[23],
            (ShapeLinearLayout) bindings[20],
            (ImageView) bindings[16],
            (TextView) bindings[12],
            (TextView) bindings[7],
            (TextView) bindings[8],
            (TextView) bindings[5],
            (ShapeTextView) bindings[9],
            (ShapeTextView) bindings[10],
            (TextView) bindings[24],
            (View) bindings[1]);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0 under the lock, then requests a rebind. The constructor relies on this to replace
     * the all-ones initial flag value with 0x1.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings clears the flag.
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

    /**
     * Nothing is written to the views; clearing the flag is the only effect.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
