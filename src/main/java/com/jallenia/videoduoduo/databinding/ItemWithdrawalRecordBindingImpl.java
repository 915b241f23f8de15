/*
 * Binds a list item layout that declares no data variables. The public constructor has mapBindings
 * collect a 5-slot array, with the root ShapeConstraintLayout at 0 and the four ids from the
 * static table at 1 to 4. The private constructor passes only the root to the superclass.
 * dirtyFlags, read and written under synchronized(this), is the only state: invalidateAll sets it
 * to 1 and requests a rebind, and executeBindings resets it to 0.
 */
package com.jallenia.videoduoduo.databinding;

import androidx.annotation.Nullable;

import com.jallenia.ad.R;

public class ItemWithdrawalRecordBindingImpl extends ItemWithdrawalRecordBinding  {


    @Nullable
    public static final android.util.SparseIntArray viewIdToIndex = new android.util.SparseIntArray();

    /**
     * Begins at -1, all bits set, so the binding reads as pending before the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.tv_title, 1);
        viewIdToIndex.put(com.bnnshortvideo.flash.R.id.tv_date, 2);
        viewIdToIndex.put(com.bnnshortvideo.flash.R.id.tv_money, 3);
        viewIdToIndex.put(com.bnnshortvideo.flash.R.id.tv_status, 4);
    }

    public ItemWithdrawalRecordBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }
    private ItemWithdrawalRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root0
            , Object[] bindings
            ) {
        super(bindingComponent, root0);
        ((com.allen.library.shape.ShapeConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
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
        // Returns false because no observable field is ever registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
