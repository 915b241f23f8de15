/*
 * Gives seven views of the SMS login screen as final typed fields, among them a ShapeTextView
 * login button, two AppCompatEditText inputs and an AppCompatTextView for the agreement. A
 * subclass finds and casts the views and hands them to the constructor once. The 0 passed to
 * ViewDataBinding registers no observable fields.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivitySmsLoginBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView loginButton;

  @NonNull
  public final AppCompatEditText firstEditText;

  @NonNull
  public final AppCompatEditText secondEditText;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final AppCompatTextView agreementText;

  /**
   * firstEditText and secondEditText share a type, so only the argument order decides which input
   * each field refers to.
   */
  public ActivitySmsLoginBinding(Object _bindingComponent, View _root,
      ShapeTextView loginButton, AppCompatEditText firstEditText, AppCompatEditText secondEditText,
      ImageView clearImage, View divider, TextView sendCodeText, AppCompatTextView agreementText) {
    super(_bindingComponent, _root, 0);
    this.loginButton = loginButton;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.clearImage = clearImage;
    this.divider = divider;
    this.sendCodeText = sendCodeText;
    this.agreementText = agreementText;
  }
}
