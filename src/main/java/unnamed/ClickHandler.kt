/*
 * Routes clicks from several screens through one listener: the integer what picks a branch, which
 * casts target to the type that branch expects and then hands off to that screen, finishes or
 * backs out, checks feedback input, picks a login path from the SIM state, shows an ad with a
 * follow-up action, opens the policy page, runs a captured function or starts a WeChat auth
 * request. A target of the wrong type fails with ClassCastException only when the click happens,
 * not at construction. Every what outside 0 to 12 lands in the last branch, which needs a
 * CustomDialog target.
 */
package unnamed

import kotlin.jvm.internal.Ref.ObjectRef
import com.jallenia.videoduoduo.App
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView

import com.jallenia.ad.activity.AdWebViewActivity
import com.jallenia.ad.localfeed.LocalFeedManager
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.callshow.view.video.TikTokView
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.ui.base.WebViewActivity
import com.jallenia.videoduoduo.ui.login.LoginActivity
import com.jallenia.videoduoduo.ui.news.activity.NewsDetailsActivity
import com.jallenia.videoduoduo.ui.other.activity.FeedbackActivity
import com.jallenia.videoduoduo.ui.other.activity.PersonInfoActivity
import com.jallenia.videoduoduo.ui.other.activity.PersonInfoActivity.OpenSmsLoginAction
import com.jallenia.videoduoduo.ui.other.viewmodel.FeedbackViewModel
import com.jallenia.videoduoduo.ui.sleep.SleepToEarnMoneyFragment
import com.jallenia.videoduoduo.ui.sleep.ClaimRewardAction
import com.jallenia.videoduoduo.ui.tab.guagua.GuaGuaDetailActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MedalActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MyFragment
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalActivity
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalActivity.LaunchTask
import com.jallenia.videoduoduo.weight.CustomDialog
import com.didichuxing.doraemonkit.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Click listener shared by several screens; [what] selects the action that runs on [target].
 */
class ClickHandler(
    @JvmField val target: Any,
    @JvmField val what: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (what) {
            0 -> { AdWebViewActivity.onViewClicked(target as AdWebViewActivity, v) }

            1 -> { LocalFeedManager.onViewClicked(target as TextView, v) }

            2 -> { TikTokView.onViewClicked(target as TikTokView, v) }

            // WeChat login, only once the user agreed to the terms
            3 -> {
                // The auth request is only built when the agreement box is checked; otherwise the
                // user just gets a short toast asking them to agree first.
                if ((target as LoginActivity).isAgreementChecked) {
                    // registerApp has to run before sendReq, and the third argument asks the SDK
                    // to check the app signature.
                    val shareSdkWx = WXAPIFactory.createWXAPI(App.globalContext, "YOUR_WECHAT_APP_ID", true);
                    shareSdkWx.registerApp("YOUR_WECHAT_APP_ID");
                    // Without the client installed nothing is sent, and a toast says that WeChat
                    // is not installed.
                    if (shareSdkWx.isWXAppInstalled) {
                        val req = SendAuth.Req();
                        // snsapi_userinfo asks for profile access, and the state value comes back
                        // with the auth response.
                        req.scope = "snsapi_userinfo";
                        req.state = "login";
                        shareSdkWx.sendReq(req);
                    } else {
                        ToastHelper.showToast("您尚未安装微信")
                    }
                } else {
                    ToastUtils.showShort("请先勾选同意相关协议")
                }
            }

            4 -> { (target as NewsDetailsActivity).finish() }

            // Feedback submit: content and contact must both be filled in
            5 -> {
                val activity = target as FeedbackActivity
                val model = activity.viewModel as FeedbackViewModel
                // Content is checked before contact, so with both empty only the content prompt
                // shows, and a whitespace-only value counts as filled.
                if (model.content.length == 0) {
                    ToastHelper.showToast("请输入反馈内容")
                } else if (model.contact.length == 0) {
                    ToastHelper.showToast("请输入联系方式")
                } else {
                    model.submit()
                }
            }

            6 -> {
                val activity = target as PersonInfoActivity
                val openSimCardOrLogin = OpenSmsLoginAction(activity)
                val openCurrentLogin = SimReadyAction(activity)
                // BindRetryAction is given the SMS login action rather than the activity itself.
                val openSimCardOrBindPhone = BindRetryAction(openSimCardOrLogin)

                // 网络运营商的 SIM 卡的状态。TelephonyManager
                val tm = activity.getSystemService(
                    Context.TELEPHONY_SERVICE
                ) as TelephonyManager
                // Only SIM_STATE_READY takes the SIM path; absent, locked, unknown or any other
                // state runs the fallback action.
                when (tm.simState) {
                    TelephonyManager.SIM_STATE_READY -> openCurrentLogin.invoke()
                    else -> openSimCardOrBindPhone.invoke()
                }
            }

            7 -> {
                val fragment = target as SleepToEarnMoneyFragment
                // The config flag is passed as autoShow, and the reward action is handed over as
                // the close callback rather than run here.
                val autoShow = AppConfigHolder.config.isVisible()
                val claimReward = ClaimRewardAction(fragment)
                // requireActivity throws IllegalStateException if the fragment is detached, and
                // the host must be an AdBaseActivity or the cast fails.
                val activity = fragment.requireActivity() as AdBaseActivity<*, *>
                AdDisplayer.showAd(
                    activity,
                    autoShow,
                    onClose = claimReward
                )
            }

            8 -> { (target as GuaGuaDetailActivity).onBackPressed() }

            9 -> { (target as MedalActivity).finish() }

            // Opens the privacy policy page
            10 -> {
                val fragment = target as MyFragment
                // The fragment's adActivity is the intent's context; url carries the policy link
                // and close is set to true.
                val intent = Intent(fragment.adActivity, WebViewActivity::class.java)
                intent.putExtra("url", ProjectJsonConfig.policyLink)
                intent.putExtra("close", true)
                fragment.startActivity(intent)
            }

            // target holds the captured login listener
            11 -> { ((target as ObjectRef<*>).element as () -> Unit).invoke() }

            12 -> {
                val activity = target as WithdrawalActivity
                // No autoShow flag is given here, so showAd uses its default, and LaunchTask is
                // the close callback.
                AdDisplayer.showAd(
                    activity,
                    onClose = LaunchTask(activity)
                )
            }

            // WeChat login from the dialog, which is then dismissed
            else -> {
                // Same auth flow as branch 3 but without the agreement check; the dialog is
                // dismissed afterwards whether or not WeChat is installed.
                val shareSdkWx = WXAPIFactory.createWXAPI(App.globalContext, "YOUR_WECHAT_APP_ID", true);
                shareSdkWx.registerApp("YOUR_WECHAT_APP_ID");
                if (shareSdkWx.isWXAppInstalled) {
                    val req = SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "login";
                    shareSdkWx.sendReq(req);
                } else {
                    ToastHelper.showToast("您尚未安装微信")
                }
                (target as CustomDialog).dismiss()
            }
        }
    }
}
