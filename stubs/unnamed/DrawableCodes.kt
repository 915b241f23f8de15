package unnamed

// Stand-in for the shape-type and gradient-type enums of SuperTextView's ShapeBuilder, as
// unnamed/ShapeDrawableAttrs.kt uses them: a code is the 1-based position of an enum entry.
object DrawableCodes {
    fun toIndex(code: Int): Int = code - 1

    fun valuesOf(count: Int): IntArray = IntArray(count) { it + 1 }
}
