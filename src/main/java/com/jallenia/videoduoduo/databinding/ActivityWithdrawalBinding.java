/*
 * Declares the sixteen views the withdrawal layout exposes, among them layouts and text views from
 * com.allen.library.shape, a RecyclerView, two ImageViews and a toolbar held as plain View.
 * ActivityWithdrawalBindingImpl finds them with mapBindings and passes them in this constructor's
 * parameter order, so adding a field means changing that call's cast list to match.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityWithdrawalBinding extends ViewDataBinding {
  /**
   * Supplied from slot 1, which has no id entry in the Impl's table; the root ConstraintLayout is
   * slot 0.
   */
  @NonNull
  public final ShapeConstraintLayout clMain;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ShapeLinearLayout llNotice;

  @NonNull
  public final ShapeLinearLayout llWithdrawal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View toolbar;

  @NonNull
  public final ShapeTextView tvGold;

  @NonNull
  public final ShapeTextView tvMoney;

  @NonNull
  public final TextView tvNeedGold;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final LinearLayout withdrawalStatus1;

  public ActivityWithdrawalBinding(Object _bindingComponent, View _root,
      ShapeConstraintLayout clMain, FrameLayout flAd, ImageView ivAd, ImageView ivWechat,
      ShapeLinearLayout llNotice, ShapeLinearLayout llWithdrawal, RecyclerView recyclerView,
      View toolbar, ShapeTextView tvGold, ShapeTextView tvMoney, TextView tvNeedGold,
      TextView tvNotice, TextView tvRecord, TextView tvRule, TextView tvWithdrawal,
      LinearLayout withdrawalStatus1) {
    // Zero observed fields, matching the Impl's onFieldChange, which always returns false.
    super(_bindingComponent, _root, 0);
    this.clMain = clMain;
    this.flAd = flAd;
    this.ivAd = ivAd;
    this.ivWechat = ivWechat;
    this.llNotice = llNotice;
    this.llWithdrawal = llWithdrawal;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // tvGold comes from slot 5 (tv_gold) and tvMoney from slot 3 (tv_money), so they are adjacent
    // here but not in slot order.
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
    this.tvNeedGold = tvNeedGold;
    this.tvNotice = tvNotice;
    this.tvRecord = tvRecord;
    this.tvRule = tvRule;
    this.tvWithdrawal = tvWithdrawal;
    this.withdrawalStatus1 = withdrawalStatus1;
  }
}
