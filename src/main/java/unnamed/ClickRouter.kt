/*
 * Routes clicks from many screens through one listener class, picking the work by the integer
 * `action` given at construction and casting the untyped `target` to the type that action expects.
 * Each branch reads the target's state (bindings, preferences, fragment fields) at click time,
 * then starts an activity, shows or dismisses a dialog, or calls into a view model or helper. Both
 * teen-mode branches share one flow: a stored password decides between the open/close dialogs and
 * a first-time password dialog. A mismatch between `action` and the real target type fails with a
 * ClassCastException inside onClick.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bnnshortvideo.flash.R
import com.jallenia.ad.localfeed.LocalFeedManager
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.videoduoduo.databinding.ActivityGuaGuaDetailBinding
import com.jallenia.videoduoduo.databinding.ActivitySmsLoginBinding
import com.jallenia.videoduoduo.databinding.FragmentShortVideoBinding
import com.jallenia.videoduoduo.dialog.CertificationDialog
import com.jallenia.videoduoduo.ui.base.WebViewActivity
import com.jallenia.videoduoduo.ui.login.SmsLoginActivity
import com.jallenia.videoduoduo.ui.login.viewmodel.LoginViewModel
import com.jallenia.videoduoduo.ui.other.activity.RewardSettingActivity
import com.jallenia.videoduoduo.ui.other.activity.SettingActivity
import com.jallenia.videoduoduo.ui.tab.guagua.GuaGuaDetailActivity
import com.jallenia.videoduoduo.ui.tab.guagua.GuaGuaFragment
import com.jallenia.videoduoduo.ui.tab.homepage.ShortVideoFragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.Wallet2Fragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.Wallet3Fragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletCurrentGoldFragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalActivity
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalRecordActivity
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalRuleActivity
import com.jallenia.videoduoduo.weight.CustomDialog
import com.didichuxing.doraemonkit.util.ToastUtils
import com.maning.pswedittextlibrary.MNPasswordEditText
import kotlin.jvm.internal.Ref.ObjectRef

// Shared click listener; `action` selects which screen's click handling runs on `target`.
class ClickRouter(private val target: Any?, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Each constructor site must pair the code with the matching target type, because every
        // branch casts `target` unchecked.
        when (action) {
            0 -> LocalFeedManager.onTextViewClick(target as TextView, v)
            1 -> (target as CertificationDialog).dismissAllowingStateLoss()
            2 -> (target as Dialog).dismiss()
            // Login checks run in a fixed order so only the first failing rule shows a toast:
            // agreement box, then a non-empty code in firstEditText, then a valid phone in
            // secondEditText.
            3 -> {
                val activity = target as SmsLoginActivity
                if (activity.isAgreementChecked) {
                    if ((activity.binding as ActivitySmsLoginBinding).firstEditText.text.toString().isEmpty()) {
                        ToastUtils.showShort("请输入验证码")
                    } else if (activity.isValidPhone((activity.binding as ActivitySmsLoginBinding).secondEditText.text.toString())) {
                        val model = activity.viewModel as LoginViewModel
                        val phone = (activity.binding as ActivitySmsLoginBinding).secondEditText.text.toString()
                        val code = (activity.binding as ActivitySmsLoginBinding).firstEditText.text.toString()
                        // The phone comes from secondEditText and the code from firstEditText,
                        // matching the argument order of loginByPhone.
                        model.loginByPhone(phone, code)
                    } else {
                        ToastUtils.showShort("请输入正确的手机号")
                    }
                } else {
                    ToastUtils.showShort("请先勾选同意相关协议")
                }
            }
            4 -> {
                val activity = target as RewardSettingActivity
                // The password defaults to an empty string, which is read below as "no password
                // set yet".
                val password = AppPreferences.shared.get("switchAdolescentModePassWord", "") as String
                val adolescentMode = AppPreferences.shared.get("switchAdolescentMode", false) as Boolean
                // With a password stored, the saved mode flag chooses the dialog: off shows the
                // open dialog, on shows the close dialog.
                if (password.isNotEmpty()) {
                    if (!adolescentMode) {
                        DialogManager.showAdolescentOpenDialog(activity, EnableTeenModeAction(activity))
                    } else {
                        DialogManager.showAdolescentCloseDialog(activity, AdolescentModeOffAction(activity))
                    }
                } else {
                    // No password stored yet: show the dialog for setting one
                    val dialog = CustomDialog(activity)
                    val contentView = LayoutInflater.from(activity)
                        .inflate(R.layout.dialog_adolescent_mode_set_password, null)
                    val passwordEdit = contentView.findViewById<MNPasswordEditText>(R.id.et)
                    // Tapping the dialog's content view re-enters this class with code 2, which
                    // dismisses the dialog.
                    contentView.setOnClickListener(ClickRouter(dialog, 2))
                    // PasswordSetListener receives both the dialog and the activity, so it can
                    // dismiss the dialog once input arrives.
                    passwordEdit.setOnTextChangeListener(PasswordSetListener(dialog, activity))
                    dialog.setContentView(contentView)
                    // Back presses and outside taps cannot close the dialog, so only the
                    // content-view click or the listener can close it.
                    dialog.setCancelable(false)
                    dialog.show()
                }
            }
            // Same flow as code 4, but driven from SettingActivity with its own enable and disable
            // actions.
            5 -> {
                val activity = target as SettingActivity
                val password = AppPreferences.shared.get("switchAdolescentModePassWord", "") as String
                val adolescentMode = AppPreferences.shared.get("switchAdolescentMode", false) as Boolean
                if (password.isNotEmpty()) {
                    if (!adolescentMode) {
                        DialogManager.showAdolescentOpenDialog(activity, SettingEnableAction(activity))
                    } else {
                        DialogManager.showAdolescentCloseDialog(activity, SettingDisableAction(activity))
                    }
                } else {
                    // No password stored yet: show the dialog for setting one
                    val dialog = CustomDialog(activity)
                    val contentView = LayoutInflater.from(activity)
                        .inflate(R.layout.dialog_adolescent_mode_set_password, null)
                    val passwordEdit = contentView.findViewById<MNPasswordEditText>(R.id.et)
                    contentView.setOnClickListener(ClickRouter(dialog, 2))
                    passwordEdit.setOnTextChangeListener(PasswordSetListener(dialog, activity))
                    dialog.setContentView(contentView)
                    dialog.setCancelable(false)
                    dialog.show()
                }
            }
            6 -> {
                val activity = target as GuaGuaDetailActivity
                (activity.binding as ActivityGuaGuaDetailBinding).guaGuaViewFirst.reset()
                (activity.binding as ActivityGuaGuaDetailBinding).guaGuaViewSecond.reset()
                ViewClickHelper.onViewClicked(v)
            }
            7 -> {
                val fragment = target as GuaGuaFragment
                fragment.startActivity(Intent(fragment.requireContext(), WithdrawActivity::class.java))
            }
            8 -> {
                val fragment = target as ShortVideoFragment
                // Any tabMode other than 1 switches to 1, so the mode only ever alternates between
                // 1 and 2; the label is updated before lazyLoadData reloads the content.
                if (fragment.tabMode == 1) {
                    fragment.tabMode = 2
                    (fragment.mDataBinding as FragmentShortVideoBinding).thirdText.text = "浏览模式"
                } else {
                    fragment.tabMode = 1
                    (fragment.mDataBinding as FragmentShortVideoBinding).thirdText.text = "视频模式"
                }
                fragment.lazyLoadData()
            }
            // The function is read from the ObjectRef when the click happens, not when the
            // listener is built, so it can be assigned after this listener is attached.
            9 -> ((target as ObjectRef<*>).element as Function0<*>).invoke()
            10 -> {
                val fragment = target as Wallet2Fragment
                // Codes 10 and 12 both open the service link and code 11 opens the policy link,
                // each passed to WebViewActivity under the "url" extra.
                val intent = Intent(fragment.requireContext(), WebViewActivity::class.java)
                intent.putExtra("url", ProjectJsonConfig.serviceLink)
                fragment.startActivity(intent)
            }
            11 -> {
                val fragment = target as Wallet3Fragment
                val intent = Intent(fragment.requireContext(), WebViewActivity::class.java)
                intent.putExtra("url", ProjectJsonConfig.policyLink)
                fragment.startActivity(intent)
            }
            12 -> {
                val fragment = target as WalletCurrentGoldFragment
                val intent = Intent(fragment.requireContext(), WebViewActivity::class.java)
                intent.putExtra("url", ProjectJsonConfig.serviceLink)
                fragment.startActivity(intent)
            }
            13 -> {
                val fragment = target as WalletFragment
                fragment.startActivity(Intent(fragment.context, WithdrawalActivity::class.java))
            }
            14 -> {
                val activity = target as WithdrawActivity
                // The activity is passed both as the request context and inside the
                // WithdrawLaunchAction that requestWithdraw receives.
                WithdrawActivity.requestWithdraw(activity, WithdrawLaunchAction(activity))
            }
            15 -> {
                val activity = target as WithdrawalActivity
                activity.startActivity(Intent(activity, WithdrawalRecordActivity::class.java))
            }
            else -> (target as WithdrawalRuleActivity).finish()
        }
    }
}
