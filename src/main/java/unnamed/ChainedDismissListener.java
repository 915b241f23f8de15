/*
 * Combines two dismiss listeners into one, so a dialog that accepts a single OnDismissListener can
 * notify both; each dismissal calls first and then second with the same dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class ChainedDismissListener implements DialogInterface.OnDismissListener {

    public final DialogInterface.OnDismissListener first;

    public final DialogInterface.OnDismissListener second;

    public ChainedDismissListener(DialogInterface.OnDismissListener onDismissListener, DialogInterface.OnDismissListener onDismissListener2) {
        this.first = onDismissListener;
        this.second = onDismissListener2;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogInterface.OnDismissListener listener = this.first;
        DialogInterface.OnDismissListener next = this.second;
        // Both listeners must be non-null, or dismissal throws NullPointerException; if the first
        // listener throws, the second is not called.
        listener.onDismiss(dialogInterface);
        next.onDismiss(dialogInterface);
    }
}
