/*
 * Wraps one of two ShortVideoFragment actions in a Runnable so it can be posted and run later. The
 * kind given at construction decides the action only when run() executes, and the stored fragment
 * is the one acted on.
 */
package unnamed;

import android.widget.TextView;

import com.jallenia.videoduoduo.databinding.FragmentShortVideoBinding;
import com.jallenia.videoduoduo.ui.base.BaseFragment;
import com.jallenia.videoduoduo.ui.tab.homepage.ShortVideoFragment;

public final class FragmentLoadRunnable implements Runnable {

    // Selects which task run() performs
    public final int kind;

    public final ShortVideoFragment fragment;

    /**
     * Any int is accepted: 0 selects the load task and every other value, such as 1 or -1, selects
     * the progress refresh.
     */
    public FragmentLoadRunnable(ShortVideoFragment shortVideoFragment, int i) {
        this.fragment = shortVideoFragment;
        this.kind = i;
    }

    @Override
    public final void run() {
        // Kind 0 runs lazyLoadData. Any other kind refreshes the tv_progress_gold view (fourthText).
        switch (this.kind) {
            case 0:
                ShortVideoFragment shortVideoFragment = this.fragment;
                shortVideoFragment.lazyLoadData();
                return;
            default:
                BaseFragment baseFragment = this.fragment;
                // The fragment's data binding is cast to FragmentShortVideoBinding, so this branch
                // throws ClassCastException if the fragment's binding is of another type.
                TextView progressView = ((FragmentShortVideoBinding) baseFragment.getMDataBinding()).fourthText;
                FloatViewHelper.updateProgressView(progressView);
                return;
        }
    }
}
