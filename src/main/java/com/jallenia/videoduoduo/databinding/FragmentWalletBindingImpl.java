/*
 * Binds a wallet screen rooted in a NestedScrollView. The static table gives forty-seven view ids
 * fixed slots, mapBindings fills an array of those slots from the inflated tree, and the private
 * constructor casts chosen slots into the superclass fields. This class holds no variables or
 * observed fields, so invalidateAll, executeBindings and hasPendingBindings only set, clear and
 * test one dirty flag.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bnnshortvideo.flash.R;

@SuppressWarnings("unchecked")
public class FragmentWalletBindingImpl extends FragmentWalletBinding  {

    /**
     * Slot numbers must agree with the bindings[...] indexes read by the private constructor. For
     * example, R.id.tv_money goes to slot 5, and slot 5 is then cast to ShapeTextView for
     * moneyText.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Fourteen mapped views get a slot but no field: slots 1, 6, 11, 12, 15 to 17, 19 to 21,
        // 23 to 25 and 27. mapBindings still finds each of them.
        sViewsWithIds.put(R.id.iv_top_bg, 1);
        sViewsWithIds.put(R.id.wallet_state, 2);
        sViewsWithIds.put(R.id.ll_withdraw, 3);
        sViewsWithIds.put(R.id.tv_gold, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.cl_login_info, 6);
        sViewsWithIds.put(R.id.llLoginInfo, 7);
        sViewsWithIds.put(R.id.tvGoldNum, 8);
        sViewsWithIds.put(R.id.tvGoWithdraw, 9);
        sViewsWithIds.put(R.id.llNoLogin, 10);
        sViewsWithIds.put(R.id.iv_head, 11);
        // Only this id is taken from com.jallenia.ad.R; the rest use the imported
        // com.bnnshortvideo.flash.R.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_name, 12);
        sViewsWithIds.put(R.id.ll_login, 13);
        sViewsWithIds.put(R.id.cl_top, 14);
        sViewsWithIds.put(R.id.rl_float_a, 15);
        sViewsWithIds.put(R.id.iv_box_a, 16);
        sViewsWithIds.put(R.id.iv_ad_a, 17);
        sViewsWithIds.put(R.id.tv_float_a, 18);
        sViewsWithIds.put(R.id.rl_float_b, 19);
        sViewsWithIds.put(R.id.iv_box_b, 20);
        sViewsWithIds.put(R.id.iv_ad_b, 21);
        sViewsWithIds.put(R.id.tv_float_b, 22);
        sViewsWithIds.put(R.id.rl_float_c, 23);
        sViewsWithIds.put(R.id.iv_box_c, 24);
        sViewsWithIds.put(R.id.iv_ad_c, 25);
        sViewsWithIds.put(R.id.tv_float_c, 26);
        sViewsWithIds.put(R.id.sp_withdraw, 27);
        sViewsWithIds.put(R.id.pb_motion_process, 28);
        sViewsWithIds.put(R.id.tv_sign_in_state, 29);
        sViewsWithIds.put(R.id.ll_sign_reward, 30);
        sViewsWithIds.put(R.id.ivSignIn, 31);
        sViewsWithIds.put(R.id.tvSignIn, 32);
        sViewsWithIds.put(R.id.ad_view2, 33);
        sViewsWithIds.put(R.id.ll_new_people_welfare, 34);
        sViewsWithIds.put(R.id.tv_new_task1, 35);
        sViewsWithIds.put(R.id.tv_new_task2, 36);
        sViewsWithIds.put(R.id.llInvite, 37);
        sViewsWithIds.put(R.id.tv_new_task3, 38);
        sViewsWithIds.put(R.id.tv_new_task4, 39);
        sViewsWithIds.put(R.id.ad_view, 40);
        sViewsWithIds.put(R.id.tvNumVideo5, 41);
        sViewsWithIds.put(R.id.tvToLook5, 42);
        sViewsWithIds.put(R.id.tvNumVideo10, 43);
        sViewsWithIds.put(R.id.tvToLook10, 44);
        sViewsWithIds.put(R.id.tvNumVideo50, 45);
        sViewsWithIds.put(R.id.tvToLook50, 46);
        sViewsWithIds.put(R.id.package_view_height_layout, 47);
    }

    public FragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 48 slots: the root at 0 plus slots 1 to 47. Adding a mapped view means raising
        // this count past its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. Slot 40 (ad_view) comes
        // first because adView is the first parameter, and the last two pass slot 2 as
        // walletStateView and slot 47 as packageViewHeightLayout.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[37]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[10]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.allen.library.shape.ShapeTextView) bindings[5]
            , (com.allen.library.shape.ShapeTextView) bindings[35]
            , (com.allen.library.shape.ShapeTextView) bindings[36]
            , (com.allen.library.shape.ShapeTextView) bindings[38]
            , (com.allen.library.shape.ShapeTextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (com.allen.library.shape.ShapeTextView) bindings[44]
            , (com.allen.library.shape.ShapeTextView) bindings[42]
            , (com.allen.library.shape.ShapeTextView) bindings[46]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[47]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Slot 0 is the root NestedScrollView, whose tag was just cleared. setRootTag stores this
        // binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Runs last, after the field initializer has set mDirtyFlags to all ones, so the flag ends
        // at 0x1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks bindings as pending, and 0x1 is the only bit this class
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock its writers take, so a value set by invalidateAll
            // on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value, including null, without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so no field change ever leads to a rebind from here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole of the rebinding work here. After it,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
