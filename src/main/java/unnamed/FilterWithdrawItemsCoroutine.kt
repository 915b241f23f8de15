/*
 * Takes a withdraw-record result and publishes the withdraw options to the view model, leaving out
 * any option whose uniqueCode already appears in the record.
 */
package unnamed

import com.jallenia.videoduoduo.bean.WithdrawItem
import com.jallenia.videoduoduo.bean.WithdrawRecord
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WithDrawViewModel

class FilterWithdrawItemsCoroutine(private val model: WithDrawViewModel, private val items: ArrayList<WithdrawItem>) {
    operator fun invoke(it: Result<*>) {
        if (it is Result.Success<*>) {
            val withdrawRecord = it.data as WithdrawRecord?
            if (withdrawRecord == null || withdrawRecord.uniqueCodeList.isEmpty()) {
                model.withdrawItems.setValue(items)
            } else {
                AppUtils.logError("返回金币数据---》" + it.data)
                model.loading.setValue(withdrawRecord.isReceivePoint())
                val availableList = ArrayList<WithdrawItem>()
                model.agreementChecked.setValue(true)
                // Items are matched against the record's codes: with items A, B, C and codes [B],
                // only A and C are kept.
                for (item in items) {
                    var filteredOut = false
                    val id = item.uniqueCode
                    val codes = withdrawRecord.uniqueCodeList.iterator()
                    // The scan does not stop at a match; any matching code anywhere in the list
                    // drops the item.
                    while (true) {
                        if (codes.hasNext()) {
                            if (id == codes.next()) {
                                filteredOut = true
                            }
                        } else {
                            break
                        }
                    }
                    if (!filteredOut) {
                        availableList.add(item)
                        // Reads the stored next withdraw point for each kept item; when both the
                        // preference and the first cached item's point are 0, the item's point is
                        // saved. With point 50 on the first kept item, 50 is stored, and later
                        // items read 50 and store nothing.
                        var sc: Int = AppPreferences.shared.get("next_withdraw_point:" + LoginManager.userId, 0) as Int
                        if (sc == 0) {
                            sc = WithdrawItemsCache.getWithdrawItems().get(0).point
                        }
                        if (sc == 0) {
                            val point = item.point
                            AppPreferences.shared.put("next_withdraw_point:" + LoginManager.userId, point!!)
                        }
                    }
                }
                // Published only after the loop, so observers get the filtered list once.
                model.withdrawItems.setValue(availableList)
            }
        }
    }
}
