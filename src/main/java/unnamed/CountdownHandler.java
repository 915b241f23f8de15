/*
 * Handler callback that branches on a type code: type 0 runs a one-second countdown on a
 * TimeTicker, and any other type refreshes the reward center's earn-point info when message 1
 * arrives; each branch returns false.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.jallenia.videoduoduo.event.TimeEvent;
import com.jallenia.videoduoduo.ui.tab.wallet.ui.RewardCenterActivity;
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WalletViewModel;

public final class CountdownHandler implements Handler.Callback {
  public final Object target;

  public final int type;

  public CountdownHandler(Object countdownHandler, int i) {
    this.type = i;
    this.target = countdownHandler;
  }

  @Override
  public boolean handleMessage(Message message) {
    switch (this.type) {
      case 0:
        TimeTicker timeTicker = (TimeTicker) target;
        SafeCheckHelper.requireNonNullParam(timeTicker, "this$0");
        SafeCheckHelper.requireNonNullParam(message, "it");
        // Decrements before checking, so from startTime 3 the ticks post 2, 1 and 0, and the next
        // tick reaches -1 and stops without posting or rescheduling.
        timeTicker.startTime -= 1;
        if (timeTicker.startTime <= -1) {
          return false;
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new TimeEvent(timeTicker.startTime));
        // Persists the remaining seconds after each tick so the value outlives this handler.
        AppPreferences.preferences.putLong("TIME_WITHDRAW_KEY", timeTicker.startTime);
        Handler handler = timeTicker.handler;
        if (handler == null) {
          return false;
        }
        // Re-arms the countdown by sending message 1 one second later; a null ticker handler ends
        // the countdown.
        handler.sendEmptyMessageDelayed(1, 1000);
        return false;
      default:
        RewardCenterActivity rewardCenterActivity = (RewardCenterActivity) target;
        int i = RewardCenterActivity.ZERO;
        SafeCheckHelper.requireNonNullParam(rewardCenterActivity, "this$0");
        SafeCheckHelper.requireNonNullParam(message, "it");
        // Only message 1 triggers the refresh; other what values are ignored.
        if (message.what != 1) {
          return false;
        }
        ((WalletViewModel) rewardCenterActivity.getViewModel()).getEarnPointInfo();
        return false;
    }
  }
}
