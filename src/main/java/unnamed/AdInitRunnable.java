/*
 * Defers ad SDK setup: the constructor captures an AdInitializer, the Application and an
 * AdInitListener, and run, on whatever thread executes it, hands all three to the initializer's
 * checkPrivacyAndInit.
 */
package unnamed;

import android.app.Application;

import com.jallenia.ad.startover.AdInitListener;

public final class AdInitRunnable implements Runnable {
    public final Application app;
    public final AdInitListener adListener;
    public final AdInitializer owner;

    public AdInitRunnable(final AdInitializer owner, final Application app, final AdInitListener adListener) {
        this.owner = owner;
        this.app = app;
        this.adListener = adListener;
    }

    @Override
    public final void run() {
        final AdInitializer owner = this.owner;
        final Application app = this.app;
        final AdInitListener adListener = this.adListener;
        // Each captured value is checked with requireNonNullParam under its label before the
        // initializer is called.
        SafeCheckHelper.requireNonNullParam(owner, "this$0");
        SafeCheckHelper.requireNonNullParam(app, "$app");
        SafeCheckHelper.requireNonNullParam(adListener, "$adListener");
        owner.checkPrivacyAndInit(app, adListener);
    }
}
