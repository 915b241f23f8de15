/*
 * Holds shape, color, stroke, corner, size and gradient settings and turns them into
 * GradientDrawable backgrounds. updateFrom copies a ShapeDrawableState into the fields, turning
 * shape, gradient type and orientation into the stored code form, and then calls applyBackground.
 * applyBackground makes either one drawable or, when stateful, a three-entry StateListDrawable,
 * each entry built by createDrawable. Drawables read the fields only when built, so set the fields
 * first.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.core.view.ViewCompat

class ShapeDrawableAttrs {
    /**
     * Stored as a code that createDrawable maps through DrawableCodes.toIndex; corners apply only
     * when this raw value is 1.
     */
    var shape: Int = 1
    var cornerRadius: Float = 0f
    var topLeftRadius: Float = 0f
    var dashWidth: Float = 0f
    var topRightRadius: Float = 0f
    var bottomRightRadius: Float = 0f
    var bottomLeftRadius: Float = 0f
    var solidColor: Int = Color.WHITE
    var strokeColor: Int = Color.WHITE
    /**
     * Negative means no stroke; 0 or more calls setStroke with strokeColor and the dash settings.
     */
    var strokeWidth: Int = -1
    var dashGap: Float = 0f
    /**
     * The three state colors are read only when stateful is true.
     */
    var enabledColor: Int = 0
    var pressedColor: Int = 0
    var disabledColor: Int = 0
    var stateful: Boolean = false
    var width: Int = -1
    var height: Int = -1

    /**
     * Code mapped by toIndex: index 0 is linear, 1 radial, 2 sweep; any other index sets no
     * gradient type.
     */
    var gradientType: Int = 1
    /**
     * Read only for a linear gradient; its index must be 0..7, or createDrawable throws
     * ResultException.
     */
    var gradientOrientation: Int = 1
    var gradientRadius: Int = 0
    var useLevel: Boolean = false
    var gradientCenterX: Float = 0f
    var gradientCenterY: Float = 0f
    /**
     * Color.WHITE on startColor, centerColor and endColor means unset; solidColor fills only when
     * start and end are both white.
     */
    var startColor: Int = Color.WHITE
    var centerColor: Int = Color.WHITE
    var endColor: Int = Color.WHITE

    /**
     * Builds a new GradientDrawable from the current fields; state 0 means no state override.
     */
    fun createDrawable(state: Int): GradientDrawable {
        val drawable = GradientDrawable()
        when (DrawableCodes.toIndex(shape)) {
            0 -> drawable.setShape(GradientDrawable.RECTANGLE)
            1 -> drawable.setShape(GradientDrawable.OVAL)
            2 -> drawable.setShape(GradientDrawable.LINE)
            3 -> drawable.setShape(GradientDrawable.RING)
        }

        // colors
        if (startColor != Color.WHITE || endColor != Color.WHITE) { // use gradient colors
            // A white center counts as unset, giving two stops: start red, center white, end blue
            // gives [red, blue].
            if (centerColor == Color.WHITE) {
                drawable.setColors(intArrayOf(startColor, endColor))
            } else {
                drawable.setColors(intArrayOf(startColor, centerColor, endColor))
            }
        }
        // gradient
        if (startColor != Color.WHITE || endColor != Color.WHITE) {
            when (DrawableCodes.toIndex(gradientType)) {
                0 -> {
                    drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT)
                    drawable.setOrientation(
                        when (DrawableCodes.toIndex(gradientOrientation)) {
                            0 -> GradientDrawable.Orientation.LEFT_RIGHT
                            1 -> GradientDrawable.Orientation.BL_TR
                            2 -> GradientDrawable.Orientation.BOTTOM_TOP
                            3 -> GradientDrawable.Orientation.BR_TL
                            4 -> GradientDrawable.Orientation.RIGHT_LEFT
                            5 -> GradientDrawable.Orientation.TR_BL
                            6 -> GradientDrawable.Orientation.TOP_BOTTOM
                            7 -> GradientDrawable.Orientation.TL_BR
                            else -> throw ResultException()
                        }
                    )
                }
                1 -> {
                    drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT)
                    drawable.setGradientRadius(gradientRadius.toFloat())
                }
                2 -> drawable.setGradientType(GradientDrawable.SWEEP_GRADIENT)
            }
            // A center of exactly (0,0) counts as unset and leaves the drawable's default center.
            if (gradientCenterX != 0f || gradientCenterY != 0f) {
                drawable.setGradientCenter(gradientCenterX, gradientCenterY)
            }
            drawable.setUseLevel(useLevel)
        }

        if (startColor == Color.WHITE && endColor == Color.WHITE) {
            drawable.setColor(solidColor)
        }
        // stroke
        if (strokeWidth >= 0) {
            drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap)
        }
        // corners
        if (shape == 1) {
            if (cornerRadius != 0f) {
                drawable.setCornerRadius(cornerRadius)
            } else {
                if (topLeftRadius != 0f ||
                    topRightRadius != 0f ||
                    bottomRightRadius != 0f ||
                    bottomLeftRadius != 0f
                ) {
                    // Each corner takes an x,y pair, so each radius appears twice, in top-left,
                    // top-right, bottom-right, bottom-left order.
                    drawable.setCornerRadii(
                        floatArrayOf(
                            topLeftRadius, topLeftRadius,
                            topRightRadius, topRightRadius,
                            bottomRightRadius, bottomRightRadius,
                            bottomLeftRadius, bottomLeftRadius
                        )
                    )
                }
            }
        }

        // Runs when either side is positive; both values are passed as stored, so the other may
        // still be -1.
        if (width > 0 || height > 0) {
            drawable.setSize(width, height)
        }

        // setColor switches the drawable to a single color, so a state color replaces any gradient
        // set above; any other state leaves it unchanged.
        if (stateful && state != 0) {
            when (state) {
                -android.R.attr.state_enabled -> drawable.setColor(
                    disabledColor
                )
                android.R.attr.state_enabled -> drawable.setColor(
                    enabledColor
                )
                android.R.attr.state_pressed -> drawable.setColor(
                    pressedColor
                )
            }
        }
        return drawable
    }

    fun updateFrom(targetView: View, source: ShapeDrawableState) {

        // source holds an index, so the code whose toIndex equals it is chosen; no match, or a
        // match of 0, falls back to 1.
        val shapeValue = DrawableCodes.valuesOf(4).find { DrawableCodes.toIndex(it) == source.shape } ?: 0
        this.shape = if (shapeValue == 0) 1 else shapeValue

        this.cornerRadius = source.cornerRadius

        this.topLeftRadius = source.topLeftRadius
        this.topRightRadius = source.topRightRadius
        this.bottomRightRadius = source.bottomRightRadius
        this.bottomLeftRadius = source.bottomLeftRadius


        this.solidColor = source.solidColor
        this.strokeColor = source.strokeColor
        this.strokeWidth = source.strokeWidth
        this.dashWidth = source.dashWidth
        this.dashGap = source.dashGap
        this.stateful = source.stateful
        this.enabledColor = source.enabledColor
        this.pressedColor = source.pressedColor
        this.disabledColor = source.disabledColor
        this.width = source.width
        this.height = source.height


        // Same lookup over three gradient-type codes, with the same fallback to 1.
        val gradientTypeValue = DrawableCodes.valuesOf(3).find { DrawableCodes.toIndex(it) == source.gradientType } ?: 0
        this.gradientType = if (gradientTypeValue == 0) 1 else gradientTypeValue
        // Orientation is matched through OrientationCodes.codeOf instead, again falling back to 1.
        val orientationValue = OrientationCodes.values().find {
            OrientationCodes.codeOf(it) == source.gradientOrientation
        } ?: 0
        this.gradientOrientation = if (orientationValue != 0) orientationValue else 1

        this.gradientRadius = source.gradientRadius
        this.useLevel = source.useLevel
        this.gradientCenterX = source.gradientCenterX
        this.gradientCenterY = source.gradientCenterY

        this.startColor = source.startColor
        this.centerColor = source.centerColor
        this.endColor = source.endColor

        // Runs last, so the background is built from every field copied above.
        applyBackground(targetView)
    }

    fun applyBackground(view: View?) {
        if (view == null) return
        val bg: Drawable = if (stateful) {
            // StateListDrawable uses the first entry whose states match, so the empty catch-all
            // set must stay last or it would hide the pressed and disabled entries.
            StateListDrawable().apply {
                addState(
                    intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled),
                    createDrawable(android.R.attr.state_pressed)
                )
                addState(
                    intArrayOf(-android.R.attr.state_enabled),
                    createDrawable(-android.R.attr.state_enabled)
                )
                addState(intArrayOf(), createDrawable(android.R.attr.state_enabled))
            }
        } else {
            createDrawable(0)
        }
        ViewCompat.setBackground(view, bg)
    }
}
