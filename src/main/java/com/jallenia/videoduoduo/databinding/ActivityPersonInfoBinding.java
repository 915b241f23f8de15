/*
 * Holds final, non-null-annotated references to nine views of the person-info screen, so callers
 * reach them as typed fields instead of looking each one up by id. The fields are set once, in the
 * constructor, by a subclass that locates and casts each view, and they never change after that.
 * The base ViewDataBinding keeps the root view and the binding component.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final ShapeLinearLayout logoutLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout wxLayout;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView wxText;

  public ActivityPersonInfoBinding(Object _bindingComponent, View _root, ImageView avatarImage,
      LinearLayout cancelLayout, ShapeLinearLayout logoutLayout, LinearLayout phoneLayout,
      LinearLayout wxLayout, TextView inviteText, TextView nameText, TextView phoneText,
      TextView wxText) {
    // The 0 passed on is the number of observable local fields, so no field-change listeners are
    // registered for this binding.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.cancelLayout = cancelLayout;
    this.logoutLayout = logoutLayout;
    this.phoneLayout = phoneLayout;
    this.wxLayout = wxLayout;
    this.inviteText = inviteText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.wxText = wxText;
  }
}
