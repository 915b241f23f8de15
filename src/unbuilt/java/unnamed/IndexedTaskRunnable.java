/*
 * Defers one of two calls that each take a stored target object and an index. The kind chooses the
 * call, and the target is cast to the type that call needs only when run() executes.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;

import com.jallenia.callshow.ui.video.ui.TikTokFragment;
import com.jallenia.callshow.ui.video.ui.TikTokFragment$initViewPager$1;

public final class IndexedTaskRunnable implements Runnable {

    // Selects which task run() performs
    public final int kind;

    public final Object target;

    public final int index;

    /**
     * Argument order differs from field order: the second argument is the index and the third is
     * the kind.
     */
    public IndexedTaskRunnable(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.index = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 needs a ResourcesCompat.FontCallback target, and any other kind needs a
            // TikTokFragment; a target of another type fails the cast with ClassCastException.
            case 0:
                ResourcesCompat.FontCallback.UHHib74H3((ResourcesCompat.FontCallback) this.target, this.index);
                return;
            default:
                TikTokFragment$initViewPager$1.handlePageSelected((TikTokFragment) this.target, this.index);
                return;
        }
    }
}
