/*
 * Claims double points by posting a map whose single entry is doublePointSecret.
 * receiveDoublePointCoroutine passes the given secret through execute. receiveDoublePoint takes
 * the secret from the fragment's message, turns any failure into no action, and on response code
 * 200 shows the gold dialog on the main thread.
 */
package unnamed

import com.jallenia.videoduoduo.flipping.FlipRedPacketFragment
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun receiveDoublePointCoroutine(secret: String) = HashMap<String, String>().let { map ->
    map["doublePointSecret"] = secret
    execute { api.receiveDoublePoint(map) }
}

suspend fun CoroutineScope.receiveDoublePoint(
    fragment: FlipRedPacketFragment
) {
    // Any exception thrown while building the map or making the request becomes null, so the
    // function returns quietly.
    runCatching {
        val hashMap = HashMap<String, String>()
        hashMap["doublePointSecret"] = fragment.message.toString()
        return@runCatching getApi().receiveDoublePoint(hashMap)
    }
        .getOrNull()?.apply {
            if (code == 200) {
                // The dialog is UI work, so it runs on Dispatchers.Main; when data is null,
                // nothing is shown.
                withContext(Dispatchers.Main) {
                    data?.let { FlipRedPacketFragment.showReceiveGoldDialog(fragment, it) }
                }
            }
        }
}
