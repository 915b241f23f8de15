/*
 * Binds the withdrawal layout. mapBindings fills 22 slots from one walk of the view tree: the root
 * goes to 0, clMain's view goes to 1 from its tag, and the rest are placed by id through the
 * table. Sixteen slots go to the superclass, five more are found but dropped, and the tags on
 * slots 0 and 1 are cleared. The dirty-flag word, read and written under the instance lock, is set
 * by invalidateAll and cleared by executeBindings, which has nothing to evaluate.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bnnshortvideo.flash.R;

public class ActivityWithdrawalBindingImpl extends ActivityWithdrawalBinding {
  @Nullable
  public static final SparseIntArray withdrawalViewIndexMap;

  public long withdrawalDirtyFlags;

  static {
    withdrawalViewIndexMap = new SparseIntArray();
    // Numbering starts at 2 because slot 1, clMain, is not looked up by id.
    withdrawalViewIndexMap.put(R.id.toolbar, 2);
    withdrawalViewIndexMap.put(R.id.tv_money, 3);
    withdrawalViewIndexMap.put(R.id.money, 4);
    withdrawalViewIndexMap.put(R.id.tv_gold, 5);
    withdrawalViewIndexMap.put(R.id.fl_ad, 6);
    withdrawalViewIndexMap.put(R.id.tv3, 7);
    withdrawalViewIndexMap.put(R.id.tv_record, 8);
    withdrawalViewIndexMap.put(R.id.recyclerView, 9);
    withdrawalViewIndexMap.put(R.id.ll_notice, 10);
    withdrawalViewIndexMap.put(R.id.tv_notice, 11);
    withdrawalViewIndexMap.put(R.id.tv1, 12);
    withdrawalViewIndexMap.put(R.id.tv_rule, 13);
    withdrawalViewIndexMap.put(R.id.tv2, 14);
    withdrawalViewIndexMap.put(R.id.withdrawal_status1, 15);
    withdrawalViewIndexMap.put(R.id.ll_withdrawal, 16);
    withdrawalViewIndexMap.put(R.id.iv_ad, 17);
    withdrawalViewIndexMap.put(R.id.iv_wechat, 18);
    withdrawalViewIndexMap.put(R.id.tv_withdrawal, 19);
    withdrawalViewIndexMap.put(R.id.tv6, 20);
    withdrawalViewIndexMap.put(R.id.tv_need_gold, 21);
  }

  public ActivityWithdrawalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is one past the highest slot, 21 (tv_need_gold).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, withdrawalViewIndexMap));
  }

  private ActivityWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 4, 7, 12, 14 and 20 (money, tv3, tv1, tv2, tv6) are located but not passed on; each
    // other slot from 1 to 21 fills one field.
    super(bindingComponent, root, (com.allen.library.shape.ShapeConstraintLayout) bindings[1], (android.widget.FrameLayout) bindings[6], (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[18], (com.allen.library.shape.ShapeLinearLayout) bindings[10], (com.allen.library.shape.ShapeLinearLayout) bindings[16], (androidx.recyclerview.widget.RecyclerView) bindings[9], (android.view.View) bindings[2], (com.allen.library.shape.ShapeTextView) bindings[5], (com.allen.library.shape.ShapeTextView) bindings[3], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[19], (android.widget.LinearLayout) bindings[15]);
    // All bits are set here, but invalidateAll below resets the word to 1 before the constructor
    // returns.
    this.withdrawalDirtyFlags = -1L;
    this.clMain.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Attaches this binding to root before the first rebind is requested.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      withdrawalDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, since both -1 and 1 are nonzero.
      if(withdrawalDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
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
      withdrawalDirtyFlags = 0;
    }
  }
}
