/*
 * No-op span builder callback; INSTANCE is one shared object exposed as a static field.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class SpanBuilderAction : Lambda<Unit>(1), (SpanBuilder) -> Unit {

    override fun invoke(builder: SpanBuilder) {
        // 不设置任何样式
    }

    companion object {
        @JvmField
        val INSTANCE = SpanBuilderAction()
    }
}
