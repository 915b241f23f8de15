package unnamed

/**
 * Wraps a Java class for use where Kotlin reflection is not available.
 */
class ClassReference(val jClass: Class<*>) :
    ViewClassProvider {

    /**
     * Equality and hash follow the wrapped class, so two wrappers of one class are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is ClassReference && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = jClass.toString() + " (Kotlin reflection is not available)"

    override fun getViewClass(): Class<*> = jClass
}
