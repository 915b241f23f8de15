/*
 * Gives thirteen views of the reward-center screen as final typed fields. Among them are seven
 * sign-in item views and a title bar, all typed only as View, plus three floating ShapeTextViews.
 * A subclass locates and casts the views and passes them through the constructor, after which they
 * never change. The 0 given to ViewDataBinding means no observable fields are watched.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityRewardCenterBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout watchBmiLayout;

  @NonNull
  public final View signItem1;

  @NonNull
  public final View signItem2;

  @NonNull
  public final View signItem3;

  @NonNull
  public final View signItem4;

  @NonNull
  public final View signItem5;

  @NonNull
  public final View signItem6;

  @NonNull
  public final View signItem7;

  @NonNull
  public final View titleBar;

  @NonNull
  public final ShapeTextView floatTextA;

  @NonNull
  public final ShapeTextView floatTextB;

  @NonNull
  public final ShapeTextView floatTextC;

  @NonNull
  public final TextView signInStateText;

  /**
   * Arguments arrive in the order the fields are declared. Several neighbours share a type, such
   * as the seven signItem views and the three floatText views, so a subclass that swaps two of
   * them would still compile but bind the wrong view.
   */
  public ActivityRewardCenterBinding(Object _bindingComponent, View _root,
      ShapeLinearLayout watchBmiLayout, View signItem1, View signItem2, View signItem3,
      View signItem4, View signItem5, View signItem6, View signItem7, View titleBar,
      ShapeTextView floatTextA, ShapeTextView floatTextB, ShapeTextView floatTextC,
      TextView signInStateText) {
    super(_bindingComponent, _root, 0);
    this.watchBmiLayout = watchBmiLayout;
    this.signItem1 = signItem1;
    this.signItem2 = signItem2;
    this.signItem3 = signItem3;
    this.signItem4 = signItem4;
    this.signItem5 = signItem5;
    this.signItem6 = signItem6;
    this.signItem7 = signItem7;
    this.titleBar = titleBar;
    this.floatTextA = floatTextA;
    this.floatTextB = floatTextB;
    this.floatTextC = floatTextC;
    this.signInStateText = signInStateText;
  }
}
