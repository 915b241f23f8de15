/*
 * Holds eight views of the reward-settings screen as final typed fields, which a subclass assigns
 * once through the constructor. They include row layouts, the adolescent-mode switch image, a
 * title bar typed as plain View, and three text views. Passing 0 to ViewDataBinding means no
 * observable fields are registered, so the fields only point at the inflated views.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivitySettingRewardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adolescentModeLayout;

  @NonNull
  public final ShapeLinearLayout logoutLayout;

  @NonNull
  public final LinearLayout unregisterLayout;

  @NonNull
  public final ImageView adolescentModeSwitch;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView channelMustText;

  @NonNull
  public final TextView versionCodeText;

  @NonNull
  public final TextView versionMustText;

  /**
   * Three TextView parameters sit side by side, so a subclass that passes them in the wrong order
   * would still compile but bind the wrong text views.
   */
  public ActivitySettingRewardBinding(Object _bindingComponent, View _root,
      LinearLayout adolescentModeLayout, ShapeLinearLayout logoutLayout,
      LinearLayout unregisterLayout, ImageView adolescentModeSwitch, View titleBar,
      TextView channelMustText, TextView versionCodeText, TextView versionMustText) {
    super(_bindingComponent, _root, 0);
    this.adolescentModeLayout = adolescentModeLayout;
    this.logoutLayout = logoutLayout;
    this.unregisterLayout = unregisterLayout;
    this.adolescentModeSwitch = adolescentModeSwitch;
    this.titleBar = titleBar;
    this.channelMustText = channelMustText;
    this.versionCodeText = versionCodeText;
    this.versionMustText = versionMustText;
  }
}
