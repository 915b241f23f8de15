/*
 * Fetches the withdrawal rules by running api.withdrawRegulation with MapFactory params through
 * execute.
 */
package unnamed

import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute

class WithdrawalRuleFetch {

    suspend fun getData(): Any? {
        val params = MapFactory.createParams(Unit)
        return execute {
            api.withdrawRegulation(params)
        }
    }
    
}
