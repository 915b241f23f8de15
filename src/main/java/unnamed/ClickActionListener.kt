/*
 * Dispatches one click to one of many screens. Each instance pairs a target object with an integer
 * case, and onClick casts the target to the type that case expects and runs that screen's action:
 * finishing a screen, toggling an agreement checkbox, opening a web page, the withdrawal or
 * feedback screen, asking to confirm account cancellation, checking the SIM, or starting WeChat
 * authorization. The pair is fixed at construction, so one listener always performs the same
 * action.
 */
package unnamed

import com.jallenia.videoduoduo.App
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import com.bnnshortvideo.flash.R
import com.jallenia.ad.activity.RewardVideoActivity
import com.jallenia.ad.localfeed.LocalFeedManager
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.videoduoduo.dialog.CertificationDialog
import com.jallenia.videoduoduo.ui.base.WebViewActivity
import com.jallenia.videoduoduo.ui.earn.activity.RemoveRedActivity
import com.jallenia.videoduoduo.ui.login.LoginActivity
import com.jallenia.videoduoduo.ui.login.SmsLoginActivity
import com.jallenia.videoduoduo.ui.other.activity.AboutActivity
import com.jallenia.videoduoduo.ui.other.activity.FeedbackActivity
import com.jallenia.videoduoduo.ui.other.activity.PersonInfoActivity
import com.jallenia.videoduoduo.ui.other.activity.RewardSettingActivity
import com.jallenia.videoduoduo.ui.other.activity.SettingActivity
import com.jallenia.videoduoduo.ui.sleep.SleepToEarnMoneyFragment
import com.jallenia.videoduoduo.ui.tab.homepage.ShortVideoFragment
import com.jallenia.videoduoduo.ui.tab.homepage.TikTokActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.RewardCenterActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.Wallet2Fragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.Wallet3Fragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletCurrentGoldFragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

// Shared click listener; caseId selects which screen's action runs on target.
class ClickActionListener(private val target: Any, private val caseId: Int): View.OnClickListener {
    override fun onClick(view: View) {
        // The target type is a contract with caseId: a target of another type makes the cast throw
        // ClassCastException when the click happens, not when the listener is built.
        when (caseId) {
            0 -> RewardVideoActivity.onViewClicked(target as RewardVideoActivity, view)

            1 -> LocalFeedManager.onTextViewClicked(target as TextView, view)

            2 -> (target as CertificationDialog).dismissAllowingStateLoss()

            3 -> (target as RemoveRedActivity).finish()

            // Flips the agreement flag first, then picks the icon from the new value, so a box
            // that was unchecked before the tap becomes true and shows the checked drawable.
            4 -> {
                val activity = target as LoginActivity
                activity.isAgreementChecked = !activity.isAgreementChecked
                DeviceIdUtils.setLeftDrawable(
                    activity.mDataBinding.tvAgreement,
                    if (!activity.isAgreementChecked) R.drawable.ic_login_agreement_uncheck else R.drawable.ic_login_agreement_checked
                )
            }

            // Same toggle as the login screen, but the icon is set on sendCodeText of the SMS
            // login screen.
            5 -> {
                val activity = target as SmsLoginActivity
                activity.isAgreementChecked = !activity.isAgreementChecked
                DeviceIdUtils.setLeftDrawable(
                    activity.mDataBinding.sendCodeText,
                    if (!activity.isAgreementChecked) R.drawable.ic_login_agreement_uncheck else R.drawable.ic_login_agreement_checked
                )
            }

            6 -> {
                val activity = target as AboutActivity
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", ProjectJsonConfig.filingLink())
                activity.startActivity(intent)
            }

            // Asks the user to confirm account cancellation; the cancel button gets NoOpActionH,
            // and only OK passes the screen's settings view model to AccountCancelConfirmAction.
            7 -> {
                val activity = target as PersonInfoActivity
                DialogManager.showConfirmDialog(
                    activity,
                    "注销账户",
                    "您确认注销账户吗？确认注销后您账户内所有的数据都将清零",
                    onCancel = NoOpActionH,
                    onOK = AccountCancelConfirmAction(activity.settingViewModel)
                )
            }

            // Same confirmation without a title argument and with a custom confirm label; the view
            // model comes from mViewModel.
            8 -> {
                val activity = target as RewardSettingActivity
                DialogManager.showConfirmDialog(
                    activity,
                    des = "账号注销后，您的账户信息将被删除，请谨慎操作！！！确认注销？",
                    rightString = "注销",
                    onCancel = NoOpActionH,
                    onOK = AccountCancelConfirmAction(activity.mViewModel)
                )
            }

            9 -> {
                val activity = target as SettingActivity
                DialogManager.showConfirmDialog(
                    activity,
                    "注销账号",
                    "账号注销后，您的账户信息将被删除，请谨慎操作！！！确认注销？",
                    onCancel = NoOpActionH,
                    onOK = AccountCancelConfirmAction(activity.mViewModel)
                )
            }

            // Cases 10 and 11 build the intent from fragment.context, while cases 14 to 17 use
            // requireContext, which throws IllegalStateException when the fragment is not
            // attached.
            10 -> {
                val fragment = target as SleepToEarnMoneyFragment
                fragment.startActivity(Intent(fragment.context, WithdrawalActivity::class.java))
            }

            11 -> {
                val fragment = target as ShortVideoFragment
                fragment.startActivity(Intent(fragment.context, WithdrawalActivity::class.java))
            }

            12 -> (target as TikTokActivity).finish()

            13 -> (target as RewardCenterActivity).finish()

            // Cases 14 and 16 both open the policy link in WebViewActivity through the url extra.
            14 -> {
                val fragment = target as Wallet2Fragment
                val intent = Intent(fragment.requireContext(), WebViewActivity::class.java)
                intent.putExtra("url", ProjectJsonConfig.getPolicyLink())
                fragment.startActivity(intent)
            }

            15 -> {
                val fragment = target as Wallet3Fragment
                fragment.startActivity(Intent(fragment.requireContext(), FeedbackActivity::class.java))
            }

            16 -> {
                val fragment = target as WalletCurrentGoldFragment
                val intent = Intent(fragment.requireContext(), WebViewActivity::class.java)
                intent.putExtra("url", ProjectJsonConfig.getPolicyLink())
                fragment.startActivity(intent)
            }

            // Reads the SIM state once per click: only SIM_STATE_READY runs SimReadyAction, and
            // every other state, such as absent or locked, runs NoSimAction built around
            // WalletSimFallback for this fragment.
            17 -> {
                val fragment = target as WalletFragment
                val context = fragment.requireContext()
                val fallback = WalletSimFallback(fragment)
                val onSimReady = SimReadyAction(context)
                val onNoSim = NoSimAction(fallback)
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY) {
                    onSimReady.invoke()
                } else {
                    onNoSim.invoke()
                }
            }

            else -> {
                // Catches every caseId outside 0 to 17, negatives included, so any unmatched id
                // treats the target as the withdraw screen.
                val activity = target as WithdrawActivity
                // Until bind_wx reads 1 (the default is 0 when unset), a click starts a WeChat
                // authorization request with user-info scope instead of withdrawing; without
                // WeChat installed only a toast is shown.
                if (KvStore.get("bind_wx", 0) != 1) {
                    val wxApi = WXAPIFactory.createWXAPI(App.globalContext, "YOUR_WECHAT_APP_ID", true)
                    wxApi.registerApp("YOUR_WECHAT_APP_ID")
                    if (wxApi.isWXAppInstalled) {
                        val req = SendAuth.Req()
                        req.scope = "snsapi_userinfo"
                        req.state = "login"
                        wxApi.sendReq(req)
                    } else {
                        ToastHelper.show("您尚未安装微信")
                    }
                } else {
                    // Once bound, the withdraw notice appears unless the loaded item list is
                    // empty.
                    val items = activity.mViewModel.withdrawItems.value
                    if (items?.size != 0) {
                        activity.showWithdrawNotice()
                    }
                }
            }
        }
    }
}
