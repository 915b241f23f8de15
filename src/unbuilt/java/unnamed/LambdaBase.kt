/*
 * Abstract continuation-backed lambda with a fixed arity; when it has no completion, toString
 * renders it through LambdaReflection.factory.
 */
package unnamed

internal abstract class LambdaBase(override val arity: Int, completion: GHFIpR<Any?>?) :
    ContinuationBase(completion), ArityFunction<Any?> {
    public constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion == null) LambdaReflection.factory.renderLambdaToString(this) else super.toString()
}
