/*
 * Holds twelve views of a layout as public final fields, each set once from the constructor so
 * callers reach a view without a lookup. FragmentWallet3BindingImpl finds these views by slot and
 * passes them in this constructor's parameter order. Reordering the parameters therefore means
 * reordering its casts too.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentWallet3Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView secondAvatarImage;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout keifuLayout;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final ShapeLinearLayout logoutLayout;

  @NonNull
  public final FrameLayout mineAdLayout;

  @NonNull
  public final LinearLayout policyLayout;

  @NonNull
  public final LinearLayout protocolLayout;

  @NonNull
  public final LinearLayout unregisterLayout;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final TextView loginInfoText;

  public FragmentWallet3Binding(Object _bindingComponent, View _root,
                                   CircleImageView avatarImage, ImageView secondAvatarImage,
                                   LinearLayout feedbackLayout, LinearLayout keifuLayout,
                                   LinearLayout loginLayout, ShapeLinearLayout logoutLayout,
                                   FrameLayout mineAdLayout, LinearLayout policyLayout,
                                   LinearLayout protocolLayout, LinearLayout unregisterLayout,
                                   TextView appVersionText, TextView loginInfoText) {
    // The 0 tells ViewDataBinding that no observable fields are tracked. This fits the subclass,
    // whose onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.secondAvatarImage = secondAvatarImage;
    this.feedbackLayout = feedbackLayout;
    this.keifuLayout = keifuLayout;
    this.loginLayout = loginLayout;
    this.logoutLayout = logoutLayout;
    this.mineAdLayout = mineAdLayout;
    this.policyLayout = policyLayout;
    this.protocolLayout = protocolLayout;
    this.unregisterLayout = unregisterLayout;
    this.appVersionText = appVersionText;
    this.loginInfoText = loginInfoText;
  }
}
