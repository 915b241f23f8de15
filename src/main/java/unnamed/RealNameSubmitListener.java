/*
 * Click handler for a dialog that collects a name, an ID card number and a phone number. It checks
 * each field in turn and shows a toast naming the first thing missing. Only when all three texts
 * are non-empty and the agreement view is selected does it hand the three texts to the callback
 * and close the dialog.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.jallenia.videoduoduo.weight.CustomDialog;

public final class RealNameSubmitListener implements View.OnClickListener {
    public final AppCompatEditText nameInput;
    public final AppCompatEditText idCardInput;
    public final AppCompatEditText phoneInput;
    public final ImageView agreementView;
    public final Function3 onComplete;
    public final CustomDialog dialog;

    public RealNameSubmitListener(AppCompatEditText nameField, AppCompatEditText idField, 
                                 AppCompatEditText phoneField, ImageView agreementCheckbox, 
                                 Function3 callback, CustomDialog customDialog) {
        this.nameInput = nameField;
        this.idCardInput = idField;
        this.phoneInput = phoneField;
        this.agreementView = agreementCheckbox;
        this.onComplete = callback;
        this.dialog = customDialog;
    }

    @Override
    public final void onClick(View view) {
        AppCompatEditText nameInput = this.nameInput;
        AppCompatEditText idCardInput = this.idCardInput;
        AppCompatEditText phoneInput = this.phoneInput;
        View agreementView = this.agreementView;
        Function3 onComplete = this.onComplete;
        CustomDialog dialog = this.dialog;
        SafeCheckHelper.requireNonNullParam(onComplete, "$onCompleted");
        SafeCheckHelper.requireNonNullParam(dialog, "$dialog");
        // Checks run in the order name, ID, phone, agreement, so with both name and phone empty
        // only the name prompt is shown and the dialog stays open.
        if (String.valueOf(nameInput.getText()).length() == 0) {
            ToastHelper.show("请输入姓名");
        } else if (String.valueOf(idCardInput.getText()).length() == 0) {
            ToastHelper.show("请输入身份证号");
        } else if (String.valueOf(phoneInput.getText()).length() == 0) {
            ToastHelper.show("请输入手机号");
        } else if (!agreementView.isSelected()) {
            ToastHelper.show("请先阅读并同意灵活就业合作伙伴协议");
        } else {
            // The callback runs before dismiss, so it still sees the dialog open; its three
            // arguments are the field texts in name, ID, phone order.
            onComplete.invoke(String.valueOf(nameInput.getText()), String.valueOf(idCardInput.getText()), String.valueOf(phoneInput.getText()));
            dialog.dismiss();
        }
    }
}
