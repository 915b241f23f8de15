/*
 * Runs one of fifteen click behaviours, picked by the integer kind given at construction, on a
 * target cast to the type that kind expects. Kinds 1 to 4, 10 and every unmatched kind just finish
 * an activity. The rest show confirm dialogs through DialogManager, open FeedbackActivity or
 * RemoveRedActivity, play a reward video, toggle a setting or show a rule dialog. A target of the
 * wrong type throws ClassCastException only when the view is clicked, not when the listener is
 * built. Kind 8 keeps its dialog in SleepToEarnMoneyFragment's dialog property.
 */
package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bnnshortvideo.flash.R
import com.jallenia.ad.localfeed.LocalFeedManager
import com.jallenia.videoduoduo.ui.earn.activity.RemoveRedActivity
import com.jallenia.videoduoduo.ui.login.LoginActivity
import com.jallenia.videoduoduo.ui.login.SmsLoginActivity
import com.jallenia.videoduoduo.ui.other.activity.AboutActivity
import com.jallenia.videoduoduo.ui.other.activity.FeedbackActivity
import com.jallenia.videoduoduo.ui.other.activity.LuckActivity
import com.jallenia.videoduoduo.ui.other.activity.PersonInfoActivity
import com.jallenia.videoduoduo.ui.other.activity.RewardSettingActivity
import com.jallenia.videoduoduo.ui.other.activity.SettingActivity
import com.jallenia.videoduoduo.ui.other.viewmodel.SettingViewModel
import com.jallenia.videoduoduo.ui.sleep.SleepToEarnMoneyFragment
import com.jallenia.videoduoduo.ui.tab.homepage.ShortVideoFragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.NovelActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.Wallet2Fragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.Wallet3Fragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletCurrentGoldFragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity
import com.jallenia.videoduoduo.weight.CustomDialog

/**
 * Both fields are fixed at construction: kind selects the branch and target is the object that
 * branch acts on.
 */
class ClickDispatcher2(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Kind 0 requires a TextView target and passes the clicked view along with it.
                LocalFeedManager.onTextClick(target as TextView, v)
                return
            }

            1 -> {
                (target as LoginActivity).finish()
                return
            }

            2 -> {
                (target as SmsLoginActivity).finish()
                return
            }

            3 -> {
                (target as AboutActivity).finish()
                return
            }

            4 -> {
                (target as LuckActivity).finish()
                return
            }

            5 -> {
                val activity = target as PersonInfoActivity
                // Cancel goes to the shared NoOpActionH, and OK hands the activity's
                // settingViewModel to SettingLogoutConfirmAction. Kind 7 builds the same dialog
                // from SettingActivity's mViewModel.
                DialogManager.showConfirmDialog(
                    activity, "\u9000\u51fa\u767b\u5f55", "\u662f\u5426\u786e\u8ba4\u9000\u51fa\u767b\u5f55\uff1f",
                    onCancel = NoOpActionH, onOK = SettingLogoutConfirmAction(activity.settingViewModel)
                )
                return
            }

            6 -> {
                // The activity's viewModel is cast to SettingViewModel before toggleRewardSetting,
                // so any other view model type throws here.
                val activity = target as RewardSettingActivity
                (activity.viewModel as SettingViewModel).toggleRewardSetting()
                return
            }

            7 -> {
                val activity = target as SettingActivity
                DialogManager.showConfirmDialog(
                    activity, "\u9000\u51fa\u767b\u5f55", "\u662f\u5426\u786e\u8ba4\u9000\u51fa\u767b\u5f55\uff1f",
                    onCancel = NoOpActionH, onOK = SettingLogoutConfirmAction(activity.mViewModel)
                )
                return
            }

            8 -> {
                val fragment = target as SleepToEarnMoneyFragment
                // The fragment's dialog property keeps the rule dialog between clicks, so the
                // layout is inflated once per fragment unless that property is cleared elsewhere.
                val dialog = fragment.dialog
                if (dialog == null) {
                    // Build the rule dialog once and keep it on the fragment
                    val activity = fragment.requireActivity()
                    val ruleDialog = CustomDialog(activity)
                    val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_sleep_rule, null)
                    ruleDialog.setContentView(contentView)
                    contentView.findViewById<TextView>(R.id.tv_know).setOnClickListener(DismissListener(ruleDialog, 1))
                    contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener(DismissListener(ruleDialog, 4))
                    ruleDialog.setOnShowListener(DialogShowListener(ruleDialog, 1))
                    // With both cancel flags off, back presses and taps outside do not close it;
                    // only the tv_know and iv_close listeners are wired to it.
                    ruleDialog.setCancelable(false)
                    ruleDialog.setCanceledOnTouchOutside(false)
                    ruleDialog.show()
                    // Saving it lets the next click reuse this dialog instead of building a second
                    // one.
                    fragment.dialog = ruleDialog
                } else if (!dialog.isShowing) {
                    // A dialog that is already showing is left alone; a hidden one is shown again.
                    fragment.dialog?.show()
                }
                return
            }

            9 -> {
                val fragment = target as ShortVideoFragment
                // PreferenceStore gives 0 when the key is absent. A stored count of 3 shows a
                // reward video, while 5 or more opens RemoveRedActivity directly.
                if ((PreferenceStore.getValue("RewardVideoTimes", 0) as Int) < 5) {
                    // The hosting activity must be an AdBaseActivity, and the OpenRemoveRedAction
                    // built from the fragment is passed as the callback.
                    AdDisplayer.showRewardVideo(fragment.requireActivity() as com.jallenia.videoduoduo.ad.base.AdBaseActivity<*, *>, false, ShortVideoFragment.OpenRemoveRedAction(fragment))
                } else {
                    fragment.startActivity(Intent(fragment.requireContext(), RemoveRedActivity::class.java))
                }
                return
            }

            10 -> {
                (target as NovelActivity).finish()
                return
            }

            11 -> {
                val fragment = target as Wallet2Fragment
                // Kinds 11 and 13 both open FeedbackActivity from their fragment's context.
                fragment.startActivity(Intent(fragment.requireContext(), FeedbackActivity::class.java))
                return
            }

            12 -> {
                val fragment = target as Wallet3Fragment
                val activity = fragment.requireActivity()
                // Only des, rightString and the two actions are passed, so every other parameter
                // takes showConfirmDialog's default. OK passes the fragment's mViewModel to
                // AccountCancelConfirmAction.
                DialogManager.showConfirmDialog(
                    activity,
                    des = "\u8d26\u53f7\u6ce8\u9500\u540e\uff0c\u60a8\u7684\u8d26\u6237\u4fe1\u606f\u5c06\u88ab\u5220\u9664\uff0c\u8bf7\u8c28\u614e\u64cd\u4f5c\uff01\uff01\uff01\u786e\u8ba4\u6ce8\u9500\uff1f",
                    rightString = "\u6ce8\u9500", onCancel = NoOpActionH, onOK = AccountCancelConfirmAction(fragment.mViewModel)
                )
                return
            }

            13 -> {
                val fragment = target as WalletCurrentGoldFragment
                fragment.startActivity(Intent(fragment.requireContext(), FeedbackActivity::class.java))
                return
            }

            else -> {
                (target as WithdrawActivity).finish()
                return
            }
        }
    }
}
