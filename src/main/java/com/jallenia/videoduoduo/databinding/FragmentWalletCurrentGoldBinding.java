/*
 * Holds thirteen views of a layout as public final fields, each assigned once from the matching
 * constructor argument so callers can use the views directly. Views must be passed in this
 * constructor's parameter order, which follows the field declaration order, and each argument must
 * have the exact declared type; for example, the first view is a CircleImageView.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentWalletCurrentGoldBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * frameLayout is the only FrameLayout field; every other container field is a LinearLayout.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout goldLayout;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final TextView goldNumText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  public FragmentWalletCurrentGoldBinding(Object _bindingComponent, View _root,
                                             CircleImageView avatarImage,
                                             LinearLayout dataLayout, LinearLayout menuLayout,
                                             LinearLayout actionLayout, FrameLayout frameLayout,
                                             LinearLayout goldLayout, LinearLayout balanceLayout,
                                             LinearLayout rewardLayout, LinearLayout infoLayout,
                                             TextView goldText, TextView goldNumText,
                                             TextView nameText, TextView statusText) {
    // The 0 passed to ViewDataBinding means this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.dataLayout = dataLayout;
    this.menuLayout = menuLayout;
    this.actionLayout = actionLayout;
    this.frameLayout = frameLayout;
    this.goldLayout = goldLayout;
    this.balanceLayout = balanceLayout;
    this.rewardLayout = rewardLayout;
    this.infoLayout = infoLayout;
    this.goldText = goldText;
    this.goldNumText = goldNumText;
    this.nameText = nameText;
    this.statusText = statusText;
  }
}
