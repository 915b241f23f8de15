/*
 * Routes clicks from many screens through one listener. The constructor fixes a target object and
 * an integer kind. onClick switches on kind, casts target to the type that branch expects and runs
 * one action: starting another activity, finishing or dismissing a screen, starting a WeChat login
 * or invoking a stored callback. The caller must pair kind and target correctly, because a
 * mismatched pair only fails with ClassCastException when the view is clicked.
 */
package unnamed;

import com.jallenia.videoduoduo.App;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jallenia.ad.activity.AdWebViewActivity;
import com.jallenia.ad.util.ProjectJsonConfig;
import com.jallenia.videoduoduo.databinding.FragmentWallet2Binding;
import com.jallenia.videoduoduo.dialog.CertificationDialog;
import com.jallenia.videoduoduo.dialog.QQClearDialog;
import com.jallenia.videoduoduo.ui.base.BaseFragment;
import com.jallenia.videoduoduo.ui.base.WebViewActivity;
import com.jallenia.videoduoduo.ui.login.LoginActivity;
import com.jallenia.videoduoduo.ui.login.SmsLoginActivity;
import com.jallenia.videoduoduo.ui.other.activity.AboutActivity;
import com.jallenia.videoduoduo.ui.other.activity.FeedbackActivity;
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MyFragment;
import com.jallenia.videoduoduo.ui.tab.wallet.ui.Wallet2Fragment;
import com.jallenia.videoduoduo.ui.tab.wallet.ui.Wallet3Fragment;
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment;
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity;
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalActivity;
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalRuleActivity;
import com.didichuxing.doraemonkit.util.ToastUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

// Shared click listener; kind selects which screen action runs on target.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 11 each name a fixed action, and any other value
     * falls to the default branch, which calls target as a Function0.
     */
    public final int kind;
    /**
     * Receiver of the action; its runtime type must match the type the branch for kind casts it
     * to.
     */
    public final Object target;

    @Override
    public final void onClick(android.view.View view) {
        // Every branch returns right after its action, so exactly one action runs per click.
        switch (kind) {
            case 0:
                AdWebViewActivity.handleClick((AdWebViewActivity) target, view);
                return;
            case 1: {
                QQClearDialog dialog = (CertificationDialog) target;
                // dismissAllowingStateLoss does not throw if the host state was already saved, but
                // the dismissal may then be lost when that state is restored.
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 2: {
                LoginActivity activity = (LoginActivity) target;
                activity.startActivity(new Intent(activity, SmsLoginActivity.class));
                // Finishing after the start drops the login screen from the back stack, so Back
                // from the SMS screen does not return here.
                activity.finish();
                return;
            }
            case 3: {
                SmsLoginActivity activity = (SmsLoginActivity) target;
                // Nothing is sent to WeChat until the agreement box is checked; otherwise only a
                // short toast appears.
                if (activity.isAgreementChecked()) {
                    // WeChat authorization login
                    IWXAPI api = WXAPIFactory.createWXAPI(App.globalContext, "YOUR_WECHAT_APP_ID", true);
                    api.registerApp("YOUR_WECHAT_APP_ID");
                    // If the WeChat app is not installed, no request is built and only a toast is
                    // shown.
                    if (api.isWXAppInstalled()) {
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        // The scope asks for user profile access, and state is echoed back in the
                        // authorization response so the receiver can recognise this login request.
                        req.state = "login";
                        api.sendReq(req);
                    } else {
                        ToastHelper.show("\u60a8\u5c1a\u672a\u5b89\u88c5\u5fae\u4fe1");
                    }
                } else {
                    ToastUtils.showShort("\u8bf7\u5148\u52fe\u9009\u540c\u610f\u76f8\u5173\u534f\u8bae");
                }
                return;
            }
            case 4: {
                Activity activity = (FeedbackActivity) target;
                activity.finish();
                return;
            }
            case 5: {
                MyFragment fragment = (MyFragment) target;
                fragment.startActivity(new Intent(fragment.getAdActivity(), AboutActivity.class));
                return;
            }
            case 6: {
                // target is the Kotlin box for a captured var. Its element is read at click time,
                // so the callback assigned most recently is the one invoked.
                Ref.ObjectRef loginListener = (Ref.ObjectRef) target;
                ((Function0<?>) loginListener.element).invoke();
                return;
            }
            case 7: {
                BaseFragment fragment = (Wallet2Fragment) target;
                // The switch's checked state is saved under switchPushStatus, and the toast is
                // then chosen from the same state, so the stored value and the message match.
                AppPreferences.INSTANCE.putBoolean("switchPushStatus",
                        ((FragmentWallet2Binding) fragment.getMDataBinding()).toggleSwitch.isChecked());
                if (((FragmentWallet2Binding) fragment.getMDataBinding()).toggleSwitch.isChecked()) {
                    ToastHelper.show("\u5f00\u542f\u6210\u529f");
                } else {
                    ToastHelper.show("\u5173\u95ed\u6210\u529f");
                }
                return;
            }
            case 8: {
                Fragment fragment = (Wallet3Fragment) target;
                // requireContext throws IllegalStateException if the fragment is not attached,
                // rather than building an intent with no context.
                Intent intent = new Intent(fragment.requireContext(), WebViewActivity.class);
                intent.putExtra("url", ProjectJsonConfig.INSTANCE.getServiceLink());
                fragment.startActivity(intent);
                return;
            }
            case 9: {
                Fragment fragment = (WalletFragment) target;
                fragment.startActivity(new Intent(fragment.getContext(), WithdrawalActivity.class));
                return;
            }
            case 10: {
                Context context = (WithdrawActivity) target;
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url",
                        "https://app.example/withdraw?projectId=" + ProjectJsonConfig.INSTANCE.getProjectId());
                context.startActivity(intent);
                return;
            }
            case 11: {
                Context context = (WithdrawalActivity) target;
                context.startActivity(new Intent(context, WithdrawalRuleActivity.class));
                return;
            }
            default: {
                // Any kind below 0 or above 11 ends here, and target must then be a Function0,
                // such as a close callback.
                Function0<?> close = (Function0<?>) target;
                close.invoke();
                return;
            }
        }
    }

    /**
     * Arguments come in the order target, then kind, the reverse of the field order; nothing here
     * checks kind against target's type.
     */
    public ClickDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
