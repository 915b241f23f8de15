/*
 * Describes a function for reflective use. It can be invoked with positional arguments through
 * call or with a parameter-to-value map through callBy, and its signature and modifier flags can
 * be inspected.
 */
package unnamed

/**
 * R is covariant and is the type that both invocation styles return.
 */
public interface ReflectFunction<out R> : Annotated {
    /**
     * 使用给定的参数调用此函数。
     */
    public fun call(vararg args: Any?): R

    /**
     * 使用参数到值的映射调用此函数。
     */
    public fun callBy(args: Map<Any?, Any?>): R

    /**
     * 此函数的参数。
     */
    public val parameters: List<Any>

    /**
     * 此函数的返回类型。
     */
    public val returnType: ReflectType

    /**
     * 此函数中声明的类型参数。
     */
    public val typeParameters: List<Any>

    /**
     * 此函数的可见性。
     */
    public val visibility: ReflectVisibility?

    /**
     * 如果此函数为 final，则返回 `true`。
     */
    public val isFinal: Boolean

    /**
     * 如果此函数为开放，则返回 `true`。
     */
    public val isOpen: Boolean

    /**
     * 如果此函数为抽象，则返回 `true`。
     */
    public val isAbstract: Boolean

    /**
     * 如果此函数为挂起函数，则返回 `true`。
     */
    public val isSuspend: Boolean
}
