package unnamed

import android.content.Context
import java.util.UUID

/**
 * Stand-in for the OAID (device advertising id) SDK, which this host lacks: it hands the caller a
 * new random anonymous id, as a device without a saved one would.
 */
object OaidDeviceIdsUtil {
    fun getOAID(context: Context, sink: MessageSink) {
        sink.onOaidResult(UUID.randomUUID().toString(), 1)
    }
}
