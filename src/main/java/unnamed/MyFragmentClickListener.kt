/*
 * Click listener for MyFragment whose action code picks the behaviour: 0 opens FeedbackActivity,
 * and any other value handles the adolescent-mode entry. For that entry, the stored password and
 * switch state are read from AppPreferences. A stored password routes to DialogManager's open or
 * close dialog, depending on the switch, each given an action bound to the fragment. Without one,
 * a non-cancelable password-setup dialog is built on the fragment's adActivity, with listeners on
 * its root view and password field.
 */
package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ui.other.activity.FeedbackActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MyFragment
import com.jallenia.videoduoduo.weight.CustomDialog
import com.maning.pswedittextlibrary.MNPasswordEditText

class MyFragmentClickListener(
    private val fragment: MyFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // 意见反馈
                fragment.startActivity(Intent(fragment.requireActivity(), FeedbackActivity::class.java))
            }
            else -> {
                // 青少年模式：已设置密码时按当前开关状态弹出开启/关闭对话框
                val pwd = AppPreferences["switchAdolescentModePassWord", ""] as String
                val open = AppPreferences["switchAdolescentMode", false] as Boolean
                // The switch flag is consulted only when a password is stored; otherwise the setup
                // dialog shows even if the flag reads true.
                if (pwd.isNotEmpty()) {
                    if (!open) {
                        DialogManager.shared.showAdolescentOpenDialog(
                            fragment.adActivity,
                            SwitchAdolescentModeOpenAction(fragment),
                        )
                    } else {
                        DialogManager.shared.showAdolescentCloseDialog(
                            fragment.adActivity,
                            SwitchAdolescentModeAction(fragment),
                        )
                    }
                } else {
                    // 弹出"设置青少年模式密码"对话框。
                    val act = fragment.adActivity
                    val dialog = CustomDialog(act)
                    // Inflated with a null root, so the layout is not attached to a parent and its
                    // root layout params are not resolved against one.
                    val contentView = LayoutInflater.from(act).inflate(R.layout.dialog_adolescent_mode_set_password, null)
                    val et = contentView.findViewById<MNPasswordEditText>(R.id.et)
                    contentView.setOnClickListener(DismissListener(dialog, 1))
                    et.setOnTextChangeListener(PasswordSetListener(dialog, act))
                    dialog.setContentView(contentView)
                    dialog.setCancelable(false)
                    dialog.show()
                }
            }
        }
    }
}
