/*
 * Supplies withdraw items: while the stored list is empty, each call parses a fixed three-item
 * JSON array with Gson and returns that new list without storing it.
 */
package unnamed

import com.jallenia.videoduoduo.bean.WithdrawItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object WithdrawItemsCache {
    private var items: ArrayList<WithdrawItem> = ArrayList()


    fun getWithdrawItems(): ArrayList<WithdrawItem> {
        if (items.isEmpty()){
            // For a List type Gson builds an ArrayList, which matches the declared return type.
            return Gson().fromJson(
                "[{\"money\":\"0.3\",\"access\":\"1\",\"uniqueCode\":\"withdraw_30\",\"point\":\"3000\"},{\"money\":\"100\",\"access\":\"0\",\"uniqueCode\":\"withdraw_10000\",\"point\":\"1000000\"},{\"money\":\"200\",\"access\":\"0\",\"uniqueCode\":\"withdraw_20000\",\"point\":\"2000000\"}]",
                object :
                    TypeToken<List<WithdrawItem>>() {}.type
            )
        }
        return items
    }
}
