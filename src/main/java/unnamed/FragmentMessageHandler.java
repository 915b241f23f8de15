/*
 * Adapts an object into a Handler.Callback whose behaviour depends on the id given at
 * construction. With id 0 the object is a WalletFragment, and a message whose what is 1 makes its
 * view model reload the earn point info. Any other id passes the message by reflection to
 * ListenerSet's handleMessage on the object.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.jallenia.videoduoduo.ui.base.BaseFragment;
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment;
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WalletViewModel;
import com.google.android.exoplayer2.util.ListenerSet;

import java.lang.reflect.Method;

public final class FragmentMessageHandler implements Handler.Callback {
    public final int callbackId;
    public final Object INSTANCE;

    @Override
    public final boolean handleMessage(Message message) {
        // This is never set, so the id-0 branch always returns false and the Handler then runs its
        // own handleMessage as well.
        boolean handleMessage = false;
        // The id selects which of the shared callbacks this instance stands for
        switch (this.callbackId) {
            case 0:
                // This cast throws if an id-0 instance was built with something other than a
                // WalletFragment.
                BaseFragment fragment = (WalletFragment) this.INSTANCE;
                SafeCheckHelper.requireNonNullParam(message, "it");
                if (message.what == 1) {
                    ((WalletViewModel) fragment.getMViewModel()).getEarnPointInfo();
                }
                return handleMessage;
            default:
                // Every id other than 0 expects INSTANCE to be a ListenerSet; its own handler
                // callback (private there) handles the message.
                try {
                    Method handle = ListenerSet.class.getDeclaredMethod("handleMessage", Message.class);
                    handle.setAccessible(true);
                    return (Boolean) handle.invoke(INSTANCE, message);
                } catch (ReflectiveOperationException e) {
                    // A failed lookup or invocation surfaces as an unchecked exception.
                    throw new IllegalStateException(e);
                }
        }
    }

    public FragmentMessageHandler(Object obj, int i) {
        this.callbackId = i;
        INSTANCE = obj;
    }
}
