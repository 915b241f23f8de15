/*
 * Binds a list item layout with three id-mapped views and no data variables. mapBindings gathers
 * the root into slot 0 and the views listed in the static table into slots 1 to 3 of a 4-element
 * array; only the root is passed on to the superclass. Afterwards the class keeps nothing but a
 * dirty flag, guarded by synchronized(this), that invalidateAll sets and executeBindings clears.
 */
package com.jallenia.videoduoduo.databinding;

import androidx.annotation.Nullable;

import com.jallenia.ad.R;

public class ItemFavoriteVideoBindingImpl extends ItemFavoriteVideoBinding  {


    @Nullable
    public static final android.util.SparseIntArray viewIdToIndex = new android.util.SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.iv, 1);
        viewIdToIndex.put(R.id.tv_title, 2);
        viewIdToIndex.put(R.id.tv_content, 3);
    }

    public ItemFavoriteVideoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Size 4 covers the highest mapped index, 3, plus the root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }
    private ItemFavoriteVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root0
            , Object[] bindings
            ) {
        super(bindingComponent, root0);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
