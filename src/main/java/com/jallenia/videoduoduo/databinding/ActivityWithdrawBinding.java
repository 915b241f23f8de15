/*
 * Holds the views the withdraw layout exposes: an ad FrameLayout, six item views kept as plain
 * View, a Lottie animation, a marquee text view, a second FrameLayout and two text views.
 * ActivityWithdrawBindingImpl fills each field from its mapped slot array. Passing 0 to the
 * superclass means no fields are observed.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jallenia.videoduoduo.weight.MarqueeTextView;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final View item1;

  @NonNull
  public final View item1Lin;

  @NonNull
  public final View item2;

  @NonNull
  public final View item3;

  @NonNull
  public final View item4;

  @NonNull
  public final View item5;

  @NonNull
  public final View item6;

  @NonNull
  public final LottieAnimationView lavReward;

  @NonNull
  public final MarqueeTextView mtvUsers;

  /**
   * This is not root: the Impl passes the FrameLayout from slot 1, while the root is the
   * ConstraintLayout in slot 0.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvWithdraw;

  public ActivityWithdrawBinding(Object _bindingComponent, View _root, FrameLayout adView,
      View item1, View item1Lin, View item2, View item3, View item4, View item5, View item6,
      LottieAnimationView lavReward, MarqueeTextView mtvUsers, FrameLayout rootView,
      TextView tvRule, TextView tvWithdraw) {
    super(_bindingComponent, _root, 0);
    this.adView = adView;
    this.item1 = item1;
    this.item1Lin = item1Lin;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.lavReward = lavReward;
    this.mtvUsers = mtvUsers;
    this.rootView = rootView;
    this.tvRule = tvRule;
    this.tvWithdraw = tvWithdraw;
  }
}
