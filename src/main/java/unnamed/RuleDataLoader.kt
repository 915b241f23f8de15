/*
 * Puts a successful withdrawal-rule result into the view model's rule value on the main
 * dispatcher; other results are ignored.
 */
package unnamed

import com.jallenia.videoduoduo.bean.RuleBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.withdrawal.viewmodel.WithdrawalRuleViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RuleDataLoader(val model: WithdrawalRuleViewModel) {

    suspend operator fun invoke(it: Result<RuleBean>) {

        if (it is Result.Success) {
            // The caller suspends until the assignment on Main finishes.
            withContext(Dispatchers.Main) {
                // Null data leaves rule unchanged.
                it.data?.let { it1 ->
                    model.rule.value = it1
                }

            }
        }
    }
}
