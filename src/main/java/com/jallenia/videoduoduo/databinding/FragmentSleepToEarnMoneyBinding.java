/*
 * Holds final, non-null references to ten views of the sleep-to-earn layout, each assigned once by
 * the constructor from arguments a subclass supplies after locating the views. The parent is told
 * there are 0 observed fields, so these references are plain holders with no change tracking.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class FragmentSleepToEarnMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ImageView ruleIcon;

  @NonNull
  public final ShapeTextView withdrawButton;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView sleepBetweenTimeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View statusBarView;

  /**
   * Parameter order is part of the contract: the subclass passes views by position, so reordering
   * these parameters without changing its call would bind the wrong views or fail a cast.
   */
  public FragmentSleepToEarnMoneyBinding(Object _bindingComponent, View _root,
      ImageView adIcon, ImageView ruleIcon, ShapeTextView withdrawButton, LinearLayout signLayout,
      TextView dateText, TextView goldText, TextView signText, TextView sleepBetweenTimeText,
      TextView timeText, View statusBarView) {
    super(_bindingComponent, _root, 0);
    this.adIcon = adIcon;
    this.ruleIcon = ruleIcon;
    this.withdrawButton = withdrawButton;
    this.signLayout = signLayout;
    this.dateText = dateText;
    this.goldText = goldText;
    this.signText = signText;
    this.sleepBetweenTimeText = sleepBetweenTimeText;
    this.timeText = timeText;
    this.statusBarView = statusBarView;
  }
}
