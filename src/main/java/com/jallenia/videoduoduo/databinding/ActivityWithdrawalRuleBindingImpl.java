/*
 * Binds a ConstraintLayout-rooted layout to the toolbar and text fields of its parent class.
 * mapBindings walks the inflated tree into three slots, and the private constructor casts them. It
 * then clears the root's tag, records this binding on the root and forces a first rebind. The
 * dirty flag goes to 1 after invalidateAll and back to 0 after executeBindings, which does nothing
 * else.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bnnshortvideo.flash.R;

public class ActivityWithdrawalRuleBindingImpl extends ActivityWithdrawalRuleBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        // The id tv fills slot 2, which the constructor hands on as the textView field.
        sViewsWithIds.put(R.id.tv, 2);
    }

    public ActivityWithdrawalRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityWithdrawalRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view found under tv is not a TextView, this cast throws ClassCastException while
        // the binding is being built.
        super(bindingComponent, root, (View) bindings[1], (TextView) bindings[2]);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
