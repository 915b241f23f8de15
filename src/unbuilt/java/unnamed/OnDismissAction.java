package unnamed;

import android.content.DialogInterface;

/**
 * Runs the callback on every dismiss of the dialog it is attached to.
 */
public final class OnDismissAction implements DialogInterface.OnDismissListener {
    
    public final ZG callback;
    
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ZG callback = this.callback;
        BAZljQPqs.MLw(callback, "$onClose");
        callback.invoke();
    }
    
    public OnDismissAction(ZG callback) {
        this.callback = callback;
    }
}
