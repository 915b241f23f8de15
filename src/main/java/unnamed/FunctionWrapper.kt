/*
 * Lambda object whose invoke simply runs the wrapped no-argument function.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * 包装类：调用所持有的无参函数
 */
class FunctionWrapper(
    @JvmField val function: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        function.invoke()
    }
}
