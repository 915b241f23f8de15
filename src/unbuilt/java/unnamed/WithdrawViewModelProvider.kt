/*
 * The returned lambda reads activity.viewModel.model on every call, not once at creation.
 */
package unnamed

import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity

fun WithdrawViewModelProvider(activity: WithdrawActivity) = { activity.viewModel.model }
