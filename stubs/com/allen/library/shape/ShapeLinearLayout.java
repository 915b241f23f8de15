// Stand-in for SuperTextView's ShapeLinearLayout (com.allen.library.shape): a LinearLayout whose background is the
// GradientDrawable drawn by its shape builder (unnamed.ShapeDrawableAttrs, the library's ShapeBuilder).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import unnamed.ShapeDrawableAttrs;

public class ShapeLinearLayout extends LinearLayout {
    private final ShapeDrawableAttrs shapeBuilder = new ShapeDrawableAttrs();

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A background given in the layout stays; otherwise the builder draws one.
        if (getBackground() == null) shapeBuilder.applyBackground(this);
    }

    public ShapeDrawableAttrs getShapeBuilder() {
        return shapeBuilder;
    }
}
