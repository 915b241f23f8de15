/*
 * Holds the views of the "my" screen binding: the head image, login and user-info rows, money and
 * gold texts, login and withdraw buttons, an adolescent-mode switch image, setting rows, a version
 * text and a status bar view. Every field is final and set once by the constructor, which passes 0
 * local fields to ViewDataBinding because the binding observes nothing.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout aboutLayout;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ImageView adolescentModeSwitch;

  @NonNull
  public final ShapeLinearLayout clearLayout;

  @NonNull
  public final ShapeLinearLayout feedbackLayout;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout loginUserInfoLayout;

  @NonNull
  public final TextView loginNickNameText;

  @NonNull
  public final ShapeLinearLayout myMoneyInfoLayout;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ShapeLinearLayout privacyLayout;

  @NonNull
  public final ShapeLinearLayout serviceAgreementLayout;

  @NonNull
  public final ShapeTextView toLoginText;

  @NonNull
  public final ShapeTextView toWithdrawText;

  @NonNull
  public final ShapeLinearLayout userInfoLayout;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final View statusBarView;

  /**
   * Parameter order differs from field declaration order: ivHead comes first, then the layouts,
   * then the switch image and the texts, with statusBarView last. Seven parameters are
   * ShapeLinearLayout and five are TextView, so swapping two of the same type still compiles but
   * wires the wrong view.
   */
  public FragmentMyBinding(Object _bindingComponent, View _root,
      ImageView ivHead, ShapeLinearLayout aboutLayout, FrameLayout adLayout,
      ShapeLinearLayout clearLayout, ShapeLinearLayout feedbackLayout,
      LinearLayout loginUserInfoLayout, ShapeLinearLayout myMoneyInfoLayout,
      ShapeLinearLayout privacyLayout, ShapeLinearLayout serviceAgreementLayout,
      ShapeLinearLayout userInfoLayout, ImageView adolescentModeSwitch, TextView goldText,
      TextView loginNickNameText, TextView moneyText, TextView nicknameText, ShapeTextView toLoginText,
      ShapeTextView toWithdrawText, TextView versionText, View statusBarView) {
    super(_bindingComponent, _root, 0);
    this.ivHead = ivHead;
    this.aboutLayout = aboutLayout;
    this.adLayout = adLayout;
    this.clearLayout = clearLayout;
    this.feedbackLayout = feedbackLayout;
    this.loginUserInfoLayout = loginUserInfoLayout;
    this.myMoneyInfoLayout = myMoneyInfoLayout;
    this.privacyLayout = privacyLayout;
    this.serviceAgreementLayout = serviceAgreementLayout;
    this.userInfoLayout = userInfoLayout;
    this.adolescentModeSwitch = adolescentModeSwitch;
    this.goldText = goldText;
    this.loginNickNameText = loginNickNameText;
    this.moneyText = moneyText;
    this.nicknameText = nicknameText;
    this.toLoginText = toLoginText;
    this.toWithdrawText = toWithdrawText;
    this.versionText = versionText;
    this.statusBarView = statusBarView;
  }
}
