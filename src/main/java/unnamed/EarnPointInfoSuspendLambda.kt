package unnamed

import com.jallenia.videoduoduo.bean.TaskCenterData
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.main.MainViewModel

// Handles the response of MainViewModel.getEarnPointInfo: caches the task center data and publishes it.
internal fun applyEarnPointInfo(
    viewModel: MainViewModel,
    result: Result<TaskCenterData>
) {
    // Only a successful result updates the cache and LiveData; failures leave both at their
    // previous values.
    if (result is Result.Success) {
        TaskCenterHolder.taskCenterData = result.data as TaskCenterData
        viewModel.taskCenterData.value = result.data!!
    }
}
