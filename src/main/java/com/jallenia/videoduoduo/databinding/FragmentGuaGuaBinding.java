/*
 * Declares the view references for the GuaGua fragment binding: a mask frame, a card list, gold,
 * money and withdraw texts, and a user banner, each assigned once in the constructor.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class FragmentGuaGuaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llMask;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final Banner usersBanner;

  public FragmentGuaGuaBinding(Object _bindingComponent, View _root,
      FrameLayout llMask, RecyclerView rvCards, TextView tvGold, TextView tvMoney,
      TextView tvWithdraw, Banner usersBanner) {
    // The 0 tells ViewDataBinding that this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.llMask = llMask;
    this.rvCards = rvCards;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
    this.tvWithdraw = tvWithdraw;
    this.usersBanner = usersBanner;
  }
}
