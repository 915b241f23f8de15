/*
 * Presents eight views of the settings screen as final fields: five layouts, the adolescent-mode
 * switch image and two text views. A subclass fills them through the constructor, and they never
 * change afterwards. ViewDataBinding receives 0 observable fields, so nothing here reacts to data
 * changes.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final LinearLayout adolescentModeLayout;

  @NonNull
  public final LinearLayout clearCacheLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ShapeLinearLayout logoutLayout;

  @NonNull
  public final ImageView adolescentModeSwitch;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView versionText;

  public ActivitySettingBinding(Object _bindingComponent, View _root,
      LinearLayout aboutLayout, LinearLayout adolescentModeLayout, LinearLayout clearCacheLayout,
      LinearLayout infoLayout, ShapeLinearLayout logoutLayout, ImageView adolescentModeSwitch,
      TextView cancelText, TextView versionText) {
    // Callers can rely on this fixed set of typed fields, while the subclass decides how each view
    // is found in the tree.
    super(_bindingComponent, _root, 0);
    this.aboutLayout = aboutLayout;
    this.adolescentModeLayout = adolescentModeLayout;
    this.clearCacheLayout = clearCacheLayout;
    this.infoLayout = infoLayout;
    this.logoutLayout = logoutLayout;
    this.adolescentModeSwitch = adolescentModeSwitch;
    this.cancelText = cancelText;
    this.versionText = versionText;
  }
}
