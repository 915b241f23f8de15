/*
 * Binds the withdraw layout. mapBindings walks the view tree once and fills 26 slots; ids in the
 * table land at their mapped index and the root lands at 0. The private constructor casts thirteen
 * slots into the superclass fields, clears tags on four views, registers the binding on root and
 * requests the first rebind. A dirty-flag word, read and written under the instance lock in every
 * method here, tracks pending work. executeBindings only clears it because there are no variables
 * or observed fields.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallenia.ad.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {
  @Nullable
  public static final SparseIntArray withdrawViewIndexMap;

  public long withdrawDirtyFlags;

  static {
    // Numbering starts at 4 because slots 1 to 3 have no entry here and are filled by mapBindings
    // from the views' tags. item1 to item4 resolve through the imported com.jallenia.ad R class
    // and the rest through the app's R class.
    withdrawViewIndexMap = new SparseIntArray();
    withdrawViewIndexMap.put(R.id.item1, 4);
    withdrawViewIndexMap.put(R.id.item2, 5);
    withdrawViewIndexMap.put(R.id.item3, 6);
    withdrawViewIndexMap.put(R.id.item4, 7);
    withdrawViewIndexMap.put(com.bnnshortvideo.flash.R.id.item5, 8);
    withdrawViewIndexMap.put(com.bnnshortvideo.flash.R.id.item6, 9);
    withdrawViewIndexMap.put(com.bnnshortvideo.flash.R.id.cl1, 10);
    withdrawViewIndexMap.put(com.bnnshortvideo.flash.R.id.money, 11);
    withdrawViewIndexMap.put(com.bnnshortvideo.flash.R.id.tv_money, 12);
    withdrawViewIndexMap.put(com.bnnshortvideo.flash.R.id.tv_gold, 13);
    withdrawViewIndexMap.put(com.bnnshortvideo.flash.R.id.tv_gold_withdraw_txt, 14);
    withdrawViewIndexMap.put(com.bnnshortvideo.flash.R.id.ad_view, 15);
    withdrawViewIndexMap.put(com.bnnshortvideo.flash.R.id.tv_rule, 16);
    withdrawViewIndexMap.put(com.bnnshortvideo.flash.R.id.item1_lin, 17);
    withdrawViewIndexMap.put(com.bnnshortvideo.flash.R.id.tv_withdraw_dest, 18);
    withdrawViewIndexMap.put(com.bnnshortvideo.flash.R.id.fl1, 19);
    withdrawViewIndexMap.put(com.bnnshortvideo.flash.R.id.mtv_users, 20);
    withdrawViewIndexMap.put(com.bnnshortvideo.flash.R.id.wechat_withdraw, 21);
    withdrawViewIndexMap.put(com.bnnshortvideo.flash.R.id.wechat_withdraw_icon, 22);
    withdrawViewIndexMap.put(com.bnnshortvideo.flash.R.id.fl_withdraw, 23);
    withdrawViewIndexMap.put(com.bnnshortvideo.flash.R.id.tv_withdraw, 24);
    withdrawViewIndexMap.put(com.bnnshortvideo.flash.R.id.lav_reward, 25);
  }

  public ActivityWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 26 is one past the highest slot, 25 (lav_reward).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, withdrawViewIndexMap));
  }

  private ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 10 to 14, 18, 19 and 21 to 23 are located but not passed on; for example, ad_view's
    // slot 15 becomes adView and slot 1 becomes rootView.
    super(bindingComponent, root, (android.widget.FrameLayout) bindings[15], (android.view.View) bindings[4], (android.view.View) bindings[17], (android.view.View) bindings[5], (android.view.View) bindings[6], (android.view.View) bindings[7], (android.view.View) bindings[8], (android.view.View) bindings[9], (com.airbnb.lottie.LottieAnimationView) bindings[25], (com.jallenia.videoduoduo.weight.MarqueeTextView) bindings[20], (android.widget.FrameLayout) bindings[1], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[24]);
    this.withdrawDirtyFlags = -1L;
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    ((android.widget.LinearLayout) bindings[2]).setTag(null);
    ((android.widget.LinearLayout) bindings[3]).setTag(null);
    // rootView is slot 1, so together with slots 0, 2 and 3 this clears the tag of each view whose
    // slot is not in the table.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      withdrawDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(withdrawDirtyFlags != 0L) {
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
    // Returns false because no fields are observed.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      withdrawDirtyFlags = 0;
    }
  }
}
