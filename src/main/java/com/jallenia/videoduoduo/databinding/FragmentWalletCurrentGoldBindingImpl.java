/*
 * Binds the wallet fragment layout to typed view fields without any data variables. The public
 * constructor has mapBindings collect the root and 20 id-mapped views into a 21-slot array. The
 * private constructor casts 13 of those slots into the superclass fields. Binding state is one
 * dirtyFlags word guarded by synchronized(this): invalidateAll marks it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.jallenia.videoduoduo.databinding;

import androidx.annotation.Nullable;

import com.bnnshortvideo.flash.R;

public class FragmentWalletCurrentGoldBindingImpl extends FragmentWalletCurrentGoldBinding  {

    /**
     * Maps each layout view id to its slot in the array mapBindings fills; slot 0 is left for the
     * root, so the table starts at 1.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdToIndex = new android.util.SparseIntArray();

    /**
     * Starts with every bit set, so bindings count as pending until the first executeBindings
     * clears them.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.ll_top, 1);
        viewIdToIndex.put(R.id.ll_login, 2);
        viewIdToIndex.put(R.id.iv_head, 3);
        viewIdToIndex.put(R.id.tv_login_info, 4);
        viewIdToIndex.put(R.id.cl_reward, 5);
        viewIdToIndex.put(R.id.tv_current_money_tips_must, 6);
        viewIdToIndex.put(com.jallenia.ad.R.id.view_divider, 7);
        viewIdToIndex.put(R.id.tv_current_gold_tips_must, 8);
        viewIdToIndex.put(R.id.tv_withdraw_must, 9);
        viewIdToIndex.put(R.id.tv_current_gold_must, 10);
        viewIdToIndex.put(R.id.tv_current_money_must, 11);
        viewIdToIndex.put(R.id.ll_mine_ad, 12);
        viewIdToIndex.put(R.id.ll_list, 13);
        viewIdToIndex.put(R.id.ll_keifu, 14);
        viewIdToIndex.put(R.id.ll_feedback, 15);
        viewIdToIndex.put(R.id.ll_protocol, 16);
        viewIdToIndex.put(R.id.ll_policy, 17);
        viewIdToIndex.put(R.id.ll_set_must, 18);
        viewIdToIndex.put(R.id.ll_support_must, 19);
        viewIdToIndex.put(R.id.sfl_fragment_must, 20);
    }

    public FragmentWalletCurrentGoldBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Array size 21 is the highest index here, 20, plus one; for example the view with id
        // iv_head lands in bindings[3] and becomes the superclass's CircleImageView argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, viewIdToIndex));
    }
    private FragmentWalletCurrentGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root0
            , Object[] bindings
            ) {
        super(bindingComponent, root0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root's own tag is cleared first; this then stores the binding as the root's tag so
        // it can be looked up from the view.
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            this.dirtyFlags = 0;
        }
    }
}
