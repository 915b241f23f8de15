/*
 * Holds typed references to five views of the login layout. Each field is final and set once in
 * the constructor from views the subclass casts out of its mapped array.
 */
package com.jallenia.videoduoduo.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAppIcon;
    @NonNull
    public final android.view.View toolbar;
    @NonNull
    public final android.widget.TextView tvAgreement;
    @NonNull
    public final com.allen.library.shape.ShapeTextView tvOneClickLogin;
    @NonNull
    public final com.allen.library.shape.ShapeTextView tvSmsLogin;

    public ActivityLoginBinding(Object _bindingComponent, android.view.View _root,
        android.widget.ImageView ivAppIcon, android.view.View toolbar,
        android.widget.TextView tvAgreement, com.allen.library.shape.ShapeTextView tvOneClickLogin,
        com.allen.library.shape.ShapeTextView tvSmsLogin) {
        // The 0 tells the base class that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.ivAppIcon = ivAppIcon;
        this.toolbar = toolbar;
        this.tvAgreement = tvAgreement;
        this.tvOneClickLogin = tvOneClickLogin;
        this.tvSmsLogin = tvSmsLogin;
    }
}
