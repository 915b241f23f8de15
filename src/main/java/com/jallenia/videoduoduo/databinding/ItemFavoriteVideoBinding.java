/*
 * Abstract binding for an item layout, giving ViewDataBinding zero fields to observe and nothing
 * else.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFavoriteVideoBinding extends ViewDataBinding {

    public ItemFavoriteVideoBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
