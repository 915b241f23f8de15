/*
 * Holds thirty-three views of a wallet-style screen as public final fields, each filled once in
 * the constructor so callers can reach a view directly. FragmentWalletBindingImpl finds these
 * views by slot number and passes them in this constructor's parameter order. That order differs
 * from the field order only at the end: walletStateView comes before packageViewHeightLayout among
 * the parameters, while the fields list them the other way round.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class FragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final FrameLayout adView2;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ImageView signInIcon;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final ShapeLinearLayout loginLayout;

  @NonNull
  public final LinearLayout loginInfoLayout;

  @NonNull
  public final ShapeLinearLayout newPeopleWelfareLayout;

  @NonNull
  public final LinearLayout noLoginLayout;

  @NonNull
  public final ShapeLinearLayout signRewardLayout;

  @NonNull
  public final LinearLayout withdrawLayout;

  @NonNull
  public final ProgressBar motionProgressBar;

  @NonNull
  public final TextView floatATextView;

  @NonNull
  public final TextView floatBTextView;

  @NonNull
  public final TextView floatCTextView;

  @NonNull
  public final TextView goWithdrawText;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final TextView goldNumText;

  /**
   * moneyText and the newTask and toLook fields are ShapeTextView rather than TextView. The
   * subclass casts its slots to these exact types, so changing a field type here means changing
   * that cast and the view class in the layout as well.
   */
  @NonNull
  public final ShapeTextView moneyText;

  @NonNull
  public final ShapeTextView newTask1Text;

  @NonNull
  public final ShapeTextView newTask2Text;

  @NonNull
  public final ShapeTextView newTask3Text;

  @NonNull
  public final ShapeTextView newTask4Text;

  /**
   * The numVideo fields are ordered 10, 5, 50 both here and in the constructor, not by size. The
   * subclass fills them from slots 43, 41 and 45, in that order.
   */
  @NonNull
  public final TextView numVideo10Text;

  @NonNull
  public final TextView numVideo5Text;

  @NonNull
  public final TextView numVideo50Text;

  @NonNull
  public final TextView signInText;

  @NonNull
  public final TextView signInStateText;

  /**
   * These keep the same 10, 5, 50 order and are filled from slots 44, 42 and 46.
   */
  @NonNull
  public final ShapeTextView toLook10Text;

  @NonNull
  public final ShapeTextView toLook5Text;

  @NonNull
  public final ShapeTextView toLook50Text;

  @NonNull
  public final LinearLayout packageViewHeightLayout;

  /**
   * Typed as a plain View, so any view class in that slot fits without a change to the cast.
   */
  @NonNull
  public final View walletStateView;

  public FragmentWalletBinding(Object _bindingComponent, View _root,
                                  FrameLayout adView, FrameLayout adView2, RelativeLayout topLayout,
                                  ImageView signInIcon, LinearLayout inviteLayout,
                                  ShapeLinearLayout loginLayout, LinearLayout loginInfoLayout,
                                  ShapeLinearLayout newPeopleWelfareLayout, LinearLayout noLoginLayout,
                                  ShapeLinearLayout signRewardLayout, LinearLayout withdrawLayout,
                                  ProgressBar motionProgressBar, TextView floatATextView,
                                  TextView floatBTextView, TextView floatCTextView,
                                  TextView goWithdrawText, TextView goldText, TextView goldNumText,
                                  ShapeTextView moneyText, ShapeTextView newTask1Text,
                                  ShapeTextView newTask2Text, ShapeTextView newTask3Text,
                                  ShapeTextView newTask4Text, TextView numVideo10Text,
                                  TextView numVideo5Text, TextView numVideo50Text,
                                  TextView signInText, TextView signInStateText,
                                  ShapeTextView toLook10Text, ShapeTextView toLook5Text,
                                  ShapeTextView toLook50Text, View walletStateView, LinearLayout packageViewHeightLayout) {
    // The 0 passed to ViewDataBinding means no observable fields are tracked. This fits the
    // subclass, whose onFieldChange returns false.
    super(_bindingComponent, _root, 0);
    this.adView = adView;
    this.adView2 = adView2;
    this.topLayout = topLayout;
    this.signInIcon = signInIcon;
    this.inviteLayout = inviteLayout;
    this.loginLayout = loginLayout;
    this.loginInfoLayout = loginInfoLayout;
    this.newPeopleWelfareLayout = newPeopleWelfareLayout;
    this.noLoginLayout = noLoginLayout;
    this.signRewardLayout = signRewardLayout;
    this.withdrawLayout = withdrawLayout;
    this.motionProgressBar = motionProgressBar;
    this.floatATextView = floatATextView;
    this.floatBTextView = floatBTextView;
    this.floatCTextView = floatCTextView;
    this.goWithdrawText = goWithdrawText;
    this.goldText = goldText;
    this.goldNumText = goldNumText;
    this.moneyText = moneyText;
    this.newTask1Text = newTask1Text;
    this.newTask2Text = newTask2Text;
    this.newTask3Text = newTask3Text;
    this.newTask4Text = newTask4Text;
    this.numVideo10Text = numVideo10Text;
    this.numVideo5Text = numVideo5Text;
    this.numVideo50Text = numVideo50Text;
    this.signInText = signInText;
    this.signInStateText = signInStateText;
    this.toLook10Text = toLook10Text;
    this.toLook5Text = toLook5Text;
    this.toLook50Text = toLook50Text;
    // The order of these assignments has no effect; only the parameter order has to match what the
    // subclass passes.
    this.packageViewHeightLayout = packageViewHeightLayout;
    this.walletStateView = walletStateView;
  }
}
