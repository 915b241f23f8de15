package unnamed

// Stand-in for the gradient-orientation enum of SuperTextView's ShapeBuilder (eight
// orientations, 1-based codes, attribute values 0..7), as unnamed/ShapeDrawableAttrs.kt uses it.
object OrientationCodes {
    fun values(): IntArray = DrawableCodes.valuesOf(8)

    fun codeOf(code: Int): Int = DrawableCodes.toIndex(code)
}
