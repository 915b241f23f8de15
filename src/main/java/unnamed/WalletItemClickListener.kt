/*
 * Routes taps on the wallet fragment's four task entries, selected by clickIndex, to a screen, an
 * ad or the invite-code dialog, depending on the matching task's receiveStatus. Each branch reads
 * one fixed position in taskList: index 0 for withdrawal, the last entry for reward video, the
 * second-to-last entry for login and index 1 for the invite code. A null list or a null entry
 * counts as status -1. A clickIndex outside 0 to 3 does nothing.
 */
package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.bean.TaskCenterData
import com.jallenia.videoduoduo.ui.earn.activity.RemoveRedActivity
import com.jallenia.videoduoduo.ui.login.SmsLoginActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalActivity
import com.jallenia.videoduoduo.weight.CustomDialog
import java.util.ArrayList

class WalletItemClickListener(
    private val clickIndex: Int,
    private val taskList: ArrayList<TaskCenterData.NewTask?>?,
    private val fragment: WalletFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickIndex) {
            0 -> {
                // Status 0 opens withdrawal directly, and any other status, including -1, shows an
                // interstitial whose dismissal goes to WithdrawalTaskAdCallback.
                if ((taskList?.get(0)?.receiveStatus ?: -1) == 0) {
                    fragment.startActivity(Intent(fragment.requireContext(), WithdrawalActivity::class.java))
                } else {
                    // Casting requireActivity to AdBaseActivity throws ClassCastException if the
                    // host activity is of another type.
                    AdDisplayer.showInterstitial(
                        fragment.requireActivity() as AdBaseActivity<*, *>, onDismiss = WithdrawalTaskAdCallback(fragment)
                    )
                }
            }

            1 -> {
                // taskList.size - 1 selects the last entry; on an empty non-null list the index is
                // -1 and get throws.
                val receiveStatus = taskList?.get(taskList.size - 1)?.receiveStatus ?: -1
                if (receiveStatus == 0) {
                    val rewardVideoTimes: Int =
                        AppPreferences.get("RewardVideoTimes", 0) as Int
                    // With RewardVideoTimes at 4, a reward ad is shown; at 5 or more,
                    // RemoveRedActivity opens instead.
                    if (rewardVideoTimes < 5) {
                        fragment.showRewardAd(false, RewardVideoAction(fragment))
                    } else {
                        fragment.startActivity(
                            Intent(
                                fragment.requireContext(),
                                RemoveRedActivity::class.java
                            )
                        )
                    }
                } else if (taskList != null) {
                    // Reached only when the list exists and the status is not 0, so a null list
                    // leaves this tap silent.
                    ToastHelper.show("已领取")
                }
            }

            2 -> {
                // The second-to-last entry needs at least two items in the list. Status 0 opens
                // SMS login with from set to 1, status 1 shows an interstitial handled by
                // LoginTaskAdCallback, and anything else, including a null list, shows the
                // already-claimed toast.
                if ((taskList?.get(taskList.size - 2)?.receiveStatus ?: -1) == 0) {
                    val intent = Intent(fragment.activity, SmsLoginActivity::class.java)
                    intent.putExtra("from", 1)
                    fragment.startActivity(intent)
                } else if ((taskList?.get(taskList.size - 2)?.receiveStatus ?: -1) == 1) {
                    AdDisplayer.showInterstitial(
                        fragment.requireActivity() as AdBaseActivity<*, *>, onDismiss = LoginTaskAdCallback(fragment)
                    )
                } else {
                    ToastHelper.show("已领取")
                }
            }

            3 -> {
                // Only status 0 at index 1 opens the dialog; any other status shows the
                // already-claimed toast.
                if ((taskList?.get(1)?.receiveStatus ?: -1) == 0) {
                    // 邀请码输入弹窗
                    val activity = fragment.requireActivity()
                    val onCancel = NoOpAction
                    val onEmpty = InviteEmptyAction
                    val onConfirm = InviteCodeInputHandler(fragment)
                    val dialog = CustomDialog(activity)
                    val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_input_common, null)
                    val titleView = contentView.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
                    val inputView = contentView.findViewById<TextView>(R.id.edit_input)
                    val cancelView = contentView.findViewById<TextView>(R.id.tv_not_allow)
                    val submitView = contentView.findViewById<TextView>(R.id.tv_allow)
                    val closeView = contentView.findViewById<ImageView>(R.id.iv_close)
                    dialog.setContentView(contentView)
                    titleView.text = "填写邀请码"
                    cancelView.text = "取消"
                    cancelView.setOnClickListener(DialogClickListener(dialog, onCancel))
                    // The cancel button is hidden, so the close icon, which has the same
                    // DialogClickListener, is the visible way to back out.
                    cancelView.visibility = View.GONE
                    closeView.visibility = View.VISIBLE
                    closeView.setOnClickListener(DialogClickListener(dialog, onCancel))
                    submitView.text = "提交"
                    submitView.setOnClickListener(InputSubmitClickListener(inputView, onConfirm, dialog, onEmpty))
                    inputView.hint = "输入邀请码"
                    dialog.setOnShowListener(DialogShowListener(dialog, 1))
                    // Back presses and outside touches cannot dismiss the dialog, which leaves the
                    // close icon and the submit button to handle it.
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                } else {
                    ToastHelper.show("已领取")
                }
            }
        }
    }
}
