package unnamed;

import android.view.View;

/**
 * Ignores repeated clicks on the same view that come within {@link #delayMillis} of the last accepted one.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final View view;

    public final UnaryFunction clickAction;

    public final long delayMillis;

    public DebouncedClickListener(View view, UnaryFunction clickAction, long delayMillis) {
        this.view = view;
        this.clickAction = clickAction;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onClick(View it) {
        View view = this.view;
        UnaryFunction clickAction = this.clickAction;
        long delayMillis = this.delayMillis;
        SafeCheckHelper.requireNonNullParam(view, "$this_clickDelay");
        SafeCheckHelper.requireNonNullParam(clickAction, "$clickAction");
        // The last view and time live in static SafeCheckHelper fields shared by every listener.
        // Views are told apart only by hashCode, so equal hash codes share one window.
        if (view.hashCode() != SafeCheckHelper.reportCount) {
            // A different view than last time: accept the click and start timing from it
            SafeCheckHelper.reportCount = view.hashCode();
            SafeCheckHelper.lastReportTime = System.currentTimeMillis();
            SafeCheckHelper.requireNonNull(it, "it");
            clickAction.invoke(it);
        } else if (System.currentTimeMillis() - SafeCheckHelper.lastReportTime > delayMillis) {
            SafeCheckHelper.lastReportTime = System.currentTimeMillis();
            SafeCheckHelper.requireNonNull(it, "it");
            clickAction.invoke(it);
        }
    }
}
