/*
 * Fetches the first page of withdraw records, up to 100 per page, filling the map inside execute.
 */
package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi

suspend fun `getData` () = HashMap<String, Any?>().let { map ->
    execute {
        map.put("page", 1)
        map.put("pageSize", 100)
        getApi().withdrawList(map)
    }
}
