package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** [FlowCollector.emit] as a plain function that takes the continuation explicitly. */
@Suppress("UNCHECKED_CAST")
@JvmField
val FlowEmitHolder: Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> =
    FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
