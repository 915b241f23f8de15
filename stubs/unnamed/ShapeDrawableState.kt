package unnamed

// Stand-in for the attribute holder of SuperTextView's ShapeBuilder: the values that
// ShapeDrawableAttrs.updateFrom copies (0-based shape, gradient type and orientation).
class ShapeDrawableState {
    var shape = 0
    var cornerRadius = 0f
    var topLeftRadius = 0f
    var topRightRadius = 0f
    var bottomRightRadius = 0f
    var bottomLeftRadius = 0f
    var solidColor = android.graphics.Color.WHITE
    var strokeColor = android.graphics.Color.WHITE
    var strokeWidth = -1
    var dashWidth = 0f
    var dashGap = 0f
    var stateful = false
    var enabledColor = 0
    var pressedColor = 0
    var disabledColor = 0
    var width = -1
    var height = -1
    var gradientType = 0
    var gradientOrientation = 0
    var gradientRadius = 0
    var useLevel = false
    var gradientCenterX = 0f
    var gradientCenterY = 0f
    var startColor = android.graphics.Color.WHITE
    var centerColor = android.graphics.Color.WHITE
    var endColor = android.graphics.Color.WHITE
}
