/*
 * Routes a view click to one of two Kotlin callbacks tied to a CustomDialog, and the constructor
 * used decides which. The first constructor stores a callback that receives the dialog. The second
 * stores a no-argument callback that runs after the dialog is dismissed. onClick checks the
 * callback and the dialog with Intrinsics before using them, so a null value throws instead of
 * being invoked.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.jallenia.videoduoduo.weight.CustomDialog;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener
{
    
    // 0: request-double callback, otherwise: cancel callback
    public final int type;
    
    /**
     * Stored as the common Function type so one field serves both constructors.
     */
    public final Function<Unit> callback;
    
    public final CustomDialog dialog;
    
    @Override
    public final void onClick(View view) {
        // The constructor fixes type, and that decides which cast below is valid. Type 0 holds the
        // double callback and type 1 the cancel callback.
        switch (type)
        {
            case 0:
            {
                Function1<Dialog, Unit> callback = (Function1<Dialog, Unit>) this.callback;
                CustomDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(callback, "$onRequestDouble");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                callback.invoke(dialog);
                return;
            }
            default:
            {
                // Only dismiss is needed here, so the dialog is read as a plain Dialog.
                Dialog dialog = this.dialog;
                Function0<Unit> onCancel = (Function0<Unit>) this.callback;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(onCancel, "$onCancel");
                // Dismissing first means onCancel runs with the dialog already closed.
                dialog.dismiss();
                onCancel.invoke();
                return;
            }
        }
    }
    
    public DialogClickListener(Function1<Dialog, Unit> callback, CustomDialog dialog) {
        this.type = 0;
        this.callback = callback;
        this.dialog = dialog;
    }
    
    public DialogClickListener(CustomDialog dialog, Function0<Unit> callback) {
        this.type = 1;
        this.dialog = dialog;
        this.callback = callback;
    }
}
