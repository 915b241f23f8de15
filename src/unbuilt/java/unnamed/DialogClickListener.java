package unnamed;

import android.app.Dialog;
import android.view.View;

import com.jallenia.videoduoduo.weight.CustomDialog;

public final class DialogClickListener implements View.OnClickListener
{
    
    // 0: request-double callback, otherwise: cancel callback
    public final int type;
    
    public final NVo1 callback;
    
    public final CustomDialog dialog;
    
    @Override
    public final void onClick(View view) {
        // The constructor fixes type, and that decides which cast below is valid. Type 0 holds an
        // O7DvTA and type 1 holds a ZG.
        switch (type)
        {
            case 0:
            {
                O7DvTA callback = (O7DvTA) this.callback;
                CustomDialog dialog = this.dialog;
                BAZljQPqs.MLw(callback, "$onRequestDouble");
                BAZljQPqs.MLw(dialog, "$dialog");
                callback.invoke(dialog);
                return;
            }
            default:
            {
                Dialog dialog = this.dialog;
                ZG onCancel = (ZG) this.callback;
                BAZljQPqs.MLw(dialog, "$dialog");
                BAZljQPqs.MLw(onCancel, "$onCancel");
                // The dialog is dismissed before onCancel runs, so the callback sees it already
                // closed.
                dialog.dismiss();
                onCancel.invoke();
                return;
            }
        }
    }
    
    /**
     * Argument order distinguishes this constructor from the cancel variant below.
     */
    public DialogClickListener(O7DvTA callback, CustomDialog dialog) {
        this.type = 0;
        this.callback = callback;
        this.dialog = dialog;
    }
    
    public DialogClickListener(CustomDialog dialog, ZG callback) {
        this.type = 1;
        this.dialog = dialog;
        this.callback = callback;
    }
}
