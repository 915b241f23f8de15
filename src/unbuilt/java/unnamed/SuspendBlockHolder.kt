/*
 * Holds a suspend block that runs with a flow collector as its receiver.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SuspendBlockHolder<out T>(
    @JvmField val block: suspend FlowCollector<T>.() -> Unit
) : SuspendFunctionBase<T>()
