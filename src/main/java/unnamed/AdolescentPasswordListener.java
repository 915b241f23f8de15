/*
 * Handles the second entry of a password in a password dialog. When the listener reports that
 * input is complete and the text equals the password captured at construction, it saves the text
 * under the "switchAdolescentModePassWord" preference, closes the dialog and shows a success
 * toast. A mismatch shows an error toast and leaves the dialog open.
 */
package unnamed;

import com.jallenia.videoduoduo.weight.CustomDialog;
import com.maning.pswedittextlibrary.MNPasswordEditText;

public final class AdolescentPasswordListener implements MNPasswordEditText.OnTextChangeListener {

    public final String $password;

    public final CustomDialog $this_dialog;

    public AdolescentPasswordListener(String str, CustomDialog customDialog) {
        this.$password = str;
        this.$this_dialog = customDialog;
    }

    @Override
    public final void onTextChange(String text, boolean z) {
        // Both captured values are checked on every text change, before the completion flag is
        // looked at.
        SafeCheckHelper.requireNonNullParam(this.$password, "$password");
        SafeCheckHelper.requireNonNullParam(this.$this_dialog, "$dialog");
        // once input is complete, the confirmation must match the first entry
        if (z) {
            if (SafeCheckHelper.equalsNullSafe(this.$password, text)) {
                AppPreferences appPreferences = AppPreferences.instance;
                SafeCheckHelper.requireNonNull(text, "text");
                appPreferences.putString("switchAdolescentModePassWord", text);
                // The dialog is closed only after the password is stored, and the return keeps the
                // error toast from also showing.
                this.$this_dialog.dismiss();
                ToastHelper.showToast("密码设置成功");
                return;
            }
            ToastHelper.showToast("密码输入错误");
        }
    }
}
