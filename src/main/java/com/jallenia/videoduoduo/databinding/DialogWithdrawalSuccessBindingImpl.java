/*
 * Turns a ConstraintLayout-rooted dialog view into a binding. mapBindings fills four slots: the
 * root plus cl_content, iv and tv1. The constructor passes only the component and root upward,
 * then clears the root's tag, registers the binding on the root through setRootTag and calls
 * invalidateAll. After that, the only state is mDirtyFlags, which is read and written only inside
 * synchronized blocks.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bnnshortvideo.flash.R;

public class DialogWithdrawalSuccessBindingImpl extends DialogWithdrawalSuccessBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.cl_content, 1);
        // This id comes from the com.jallenia.ad R class, not the app's own.
        sViewsWithIds.put(com.jallenia.ad.R.id.iv, 2);
        sViewsWithIds.put(R.id.tv1, 3);
    }

    public DialogWithdrawalSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root, and indexes 1 to 3 follow the ids put in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogWithdrawalSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind, because onFieldChange reports no changes and
        // setVariable stores nothing.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
