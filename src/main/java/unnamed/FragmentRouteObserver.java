/*
 * Adapts a UnaryFunction callback to an androidx Observer, with one class shared by several
 * screens. The int classId fixed at construction picks a branch in onChanged; every branch
 * forwards the changed value, id 0 through RecommendVideoFragment.observeVideoData and all others
 * by invoking the callback directly after a non-null check. No state changes after construction.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.jallenia.callshow.ui.tab.home.ui.RecommendVideoFragment;
import com.jallenia.videoduoduo.ui.tab.guagua.GuaGuaFragment;
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MyFragment;
import com.jallenia.videoduoduo.ui.tab.wallet.ui.RewardCenterActivity;
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletCurrentGoldFragment;
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment;
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity;
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalActivity;

public final class FragmentRouteObserver implements Observer {
    /**
     * Fixed per instance; values 0 to 6 have their own case, and any other value, such as 7 or -1,
     * falls to the default branch.
     */
    public final int classId;
    /**
     * Receives every changed value; it is null-checked in each case except 0, which passes it to
     * observeVideoData instead.
     */
    public final UnaryFunction callback;

    public FragmentRouteObserver(final UnaryFunction callback, final int classId) {
        this.classId = classId;
        this.callback = callback;
    }

    // classId selects which screen's observer this instance stands for
    @Override
    public final void onChanged(final Object o) {
        final int classId = this.classId;
        switch (classId) {
            case 0: {
                // The raw callback and value are handed over unchecked; how they are used is
                // decided by observeVideoData.
                RecommendVideoFragment.observeVideoData(this.callback, o);
                break;
            }
            case 1: {
                final UnaryFunction unaryFunction = this.callback;
                final int defaultIndex = GuaGuaFragment.DEFAULT_INDEX;
                // Cases 1 to 6 and the default behave alike: check the callback under the label
                // $tmp0, then pass the new value unchanged.
                SafeCheckHelper.requireNonNullParam(unaryFunction, "$tmp0");
                unaryFunction.invoke(o);
                break;
            }
            case 2: {
                final UnaryFunction unaryFunction2 = this.callback;
                final MyFragment.Companion companion = MyFragment.Companion;
                SafeCheckHelper.requireNonNullParam(unaryFunction2, "$tmp0");
                unaryFunction2.invoke(o);
                break;
            }
            case 3: {
                final UnaryFunction unaryFunction3 = this.callback;
                final int zero = RewardCenterActivity.ZERO;
                SafeCheckHelper.requireNonNullParam(unaryFunction3, "$tmp0");
                unaryFunction3.invoke(o);
                break;
            }
            case 4: {
                final UnaryFunction unaryFunction4 = this.callback;
                final int defaultValue = WalletCurrentGoldFragment.DEFAULT_VALUE;
                SafeCheckHelper.requireNonNullParam(unaryFunction4, "$tmp0");
                unaryFunction4.invoke(o);
                break;
            }
            case 5: {
                final UnaryFunction unaryFunction5 = this.callback;
                final WalletFragment.Companion companion2 = WalletFragment.Companion;
                SafeCheckHelper.requireNonNullParam(unaryFunction5, "$tmp0");
                unaryFunction5.invoke(o);
                break;
            }
            case 6: {
                final UnaryFunction unaryFunction6 = this.callback;
                final int defaultIndex2 = WithdrawActivity.DEFAULT_INDEX;
                SafeCheckHelper.requireNonNullParam(unaryFunction6, "$tmp0");
                unaryFunction6.invoke(o);
                break;
            }
            // Reached by any classId outside 0 to 6, e.g. 7, so an unexpected id still delivers
            // the value to the callback.
            default: {
                final UnaryFunction unaryFunction7 = this.callback;
                final int defaultIndex3 = WithdrawalActivity.DEFAULT_INDEX;
                SafeCheckHelper.requireNonNullParam(unaryFunction7, "$tmp0");
                unaryFunction7.invoke(o);
                break;
            }
        }
    }
}
