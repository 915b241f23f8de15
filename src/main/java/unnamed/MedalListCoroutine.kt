package unnamed

import com.jallenia.videoduoduo.bean.MedalListBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.MedalViewModel

/**
 * Copies a successful result's data into viewModel.medalList; any other result leaves it
 * untouched.
 */
fun medalListCoroutine(it: Result<MedalListBean?>, viewModel: MedalViewModel) {
    if (it is Result.Success) {
        viewModel.medalList.value = it.data!!
    }
}
