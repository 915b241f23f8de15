/*
 * Builds the reward-settings binding. mapBindings fills a 14-slot array, taking slots 2 to 13 by
 * id from sViewsWithIds and slots 0 and 1 by tag, and the private constructor casts eight slots
 * into the base fields. Without variables, the rebind cycle reduces to one dirty bit:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is set.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenia.ad.R;

public class ActivitySettingRewardBindingImpl extends ActivitySettingRewardBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slots 3, 4, 5 and 13, mapped from the app-info row, the icon, the list and ll_ad, are filled
    // but not kept as fields.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_app_info, 3);
    sViewsWithIds.put(R.id.iv_icon, 4);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_list, 5);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_adolescent_mode, 6);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.switch_adolescent_mode, 7);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tv_channel_must, 8);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tv_version_must, 9);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tv_version_code, 10);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_unregister, 11);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_logout, 12);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_ad, 13);
  }

  public ActivitySettingRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private ActivitySettingRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots don't follow the argument order. channelMustText takes slot 8, versionCodeText
    // takes slot 10 and versionMustText takes slot 9, matching tv_version_code to 10 and
    // tv_version_must to 9 in the map above.
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[6]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    ((androidx.appcompat.widget.LinearLayoutCompat) bindings[1]).setTag(null);
    // The root RelativeLayout and the LinearLayoutCompat in slot 1 had their lookup tags cleared
    // above; the root's tag now points at this binding.
    setRootTag(root);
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
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
