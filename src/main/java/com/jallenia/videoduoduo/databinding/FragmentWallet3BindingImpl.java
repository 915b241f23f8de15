/*
 * Binds a layout rooted in a LinearLayout. The static table gives thirteen view ids fixed slots,
 * mapBindings walks the inflated tree to fill an array of those slots, and the private constructor
 * casts chosen slots into the superclass fields. With no variables or observed fields,
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and test one dirty flag.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bnnshortvideo.flash.R;

@SuppressWarnings("unchecked")
public class FragmentWallet3BindingImpl extends FragmentWallet3Binding  {

    /**
     * These slot numbers are the indexes that the private constructor reads. Changing a number
     * here means changing the matching bindings[...] cast.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_login, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_head2, 3);
        sViewsWithIds.put(R.id.tv_login_info, 4);
        sViewsWithIds.put(R.id.ll_list, 5);
        sViewsWithIds.put(R.id.ll_keifu, 6);
        sViewsWithIds.put(R.id.ll_feedback, 7);
        sViewsWithIds.put(R.id.ll_protocol, 8);
        sViewsWithIds.put(R.id.ll_policy, 9);
        sViewsWithIds.put(R.id.ll_unregister, 10);
        sViewsWithIds.put(R.id.ll_mine_ad, 11);
        sViewsWithIds.put(R.id.ll_logout, 12);
        // This id comes from com.jallenia.ad.R, while the others come from the imported
        // com.bnnshortvideo.flash.R.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_app_version, 13);
    }

    public FragmentWallet3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots: the root at 0 and the mapped views at 1 to 13. Slot 5 (ll_list) is
        // filled, but no field keeps it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentWallet3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root's tag was cleared just above; setRootTag now stores this binding on the root,
        // so the binding can be found from the view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so the flag ends at
        // 0x1 and a rebind is requested.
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
        // Returns true for any id and value, including null, and stores nothing, since this class
        // holds no variables.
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
            // Clearing the flag is all the rebinding work there is, as no expressions are applied.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
