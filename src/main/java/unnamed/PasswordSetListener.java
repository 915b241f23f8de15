/*
 * Handles completion of the first password entry in a dialog by closing it and opening a
 * non-cancelable second dialog for the same password. The first text and the new dialog go to
 * AdolescentPasswordListener, which is attached to the second entry field.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.bnnshortvideo.flash.R;
import com.jallenia.videoduoduo.weight.CustomDialog;
import com.maning.pswedittextlibrary.MNPasswordEditText;

public final class PasswordSetListener implements MNPasswordEditText.OnTextChangeListener {
    public final CustomDialog dialog;
    public final Activity activity;

    public PasswordSetListener(CustomDialog customDialog, Activity activity) {
        this.dialog = customDialog;
        this.activity = activity;
    }

    // Once the first password is complete, asks for it a second time in a new dialog.
    @Override
    public final void onTextChange(String text, boolean found) {
        Dialog dialog = this.dialog;
        Activity activity = this.activity;
        // Both captured fields are checked before the found flag, so a null field fails even on
        // incomplete input.
        SafeCheckHelper.requireNonNullParam(dialog, "$dialog");
        SafeCheckHelper.requireNonNullParam(activity, "$activity");
        // Partial input returns here and leaves the first dialog open.
        if (!found) return;
        dialog.dismiss();
        SafeCheckHelper.requireNonNull(text, "text");
        CustomDialog createDialog = new CustomDialog(activity);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_adolescent_mode_set_password_again, null);
        MNPasswordEditText et = (MNPasswordEditText) inflate.findViewById(R.id.et);
        // A tap on the inflated view goes to DismissListener with the new dialog and the value 1.
        inflate.setOnClickListener(new DismissListener(createDialog, 1));
        et.setOnTextChangeListener(new AdolescentPasswordListener(text, createDialog));
        createDialog.setContentView(inflate);
        // The back key and outside touches do not close this dialog.
        createDialog.setCancelable(false);
        createDialog.show();
    }
}
