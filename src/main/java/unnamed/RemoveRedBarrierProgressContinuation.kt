/*
 * Builds a suspend handler that publishes successful StormBean data to stormData; other results
 * are ignored.
 */
package unnamed

import com.jallenia.videoduoduo.bean.StormBean

import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.earn.viewmodel.RemoveRedViewModel

fun RemoveRedViewModel.barrierProgress(): suspend (Result<StormBean>) -> Unit = {
    if (it is Result.Success) {
        // The !! throws if a success carries null data.
        stormData.value = it.data!!
    }
}
