/*
 * Adapts a no-argument Kotlin callback to Android's dismiss listener, checking it through
 * SafeCheckHelper and invoking it on every dismiss.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.DialogInterface;

public final class OnDismissAction implements DialogInterface.OnDismissListener {
    
    public final Function0 callback;
    
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Function0 callback = this.callback;
        SafeCheckHelper.requireNonNullParam(callback, "$onClose");
        callback.invoke();
    }
    
    public OnDismissAction(Function0 callback) {
        this.callback = callback;
    }
}
