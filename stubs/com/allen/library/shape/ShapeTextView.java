// Stand-in for SuperTextView's ShapeTextView (com.allen.library.shape): an AppCompatTextView whose background is the
// GradientDrawable drawn by its shape builder (unnamed.ShapeDrawableAttrs, the library's ShapeBuilder).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;
import unnamed.ShapeDrawableAttrs;

public class ShapeTextView extends AppCompatTextView {
    private final ShapeDrawableAttrs shapeBuilder = new ShapeDrawableAttrs();

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A background given in the layout stays; otherwise the builder draws one.
        if (getBackground() == null) shapeBuilder.applyBackground(this);
    }

    public ShapeDrawableAttrs getShapeBuilder() {
        return shapeBuilder;
    }
}
