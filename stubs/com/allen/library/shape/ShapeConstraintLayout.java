// Stand-in for SuperTextView's ShapeConstraintLayout (com.allen.library.shape): a ConstraintLayout whose background is the
// GradientDrawable drawn by its shape builder (unnamed.ShapeDrawableAttrs, the library's ShapeBuilder).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;
import unnamed.ShapeDrawableAttrs;

public class ShapeConstraintLayout extends ConstraintLayout {
    private final ShapeDrawableAttrs shapeBuilder = new ShapeDrawableAttrs();

    public ShapeConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A background given in the layout stays; otherwise the builder draws one.
        if (getBackground() == null) shapeBuilder.applyBackground(this);
    }

    public ShapeDrawableAttrs getShapeBuilder() {
        return shapeBuilder;
    }
}
