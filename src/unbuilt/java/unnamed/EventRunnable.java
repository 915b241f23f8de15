/*
 * Runnable that defers one call chosen by a type code, casting the stored target and argument to
 * the types that call expects. Types 0 through 4 each map to one call and every other value falls
 * to the video-size dispatch, so a type code paired with the wrong objects fails with
 * ClassCastException only when run.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.widget.ViewTransition;

import com.jallenia.ad.delegate.DelegateRewardVideo$showRewardAd$5;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

public final class EventRunnable implements Runnable {
  public final int type;

  public final Object target;

  public final Object argument;

  public EventRunnable(Object target, Object argument, int type) {
    this.type = type;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0:
        ViewTransition.UHHib74H3((ViewTransition) target, (View[]) argument);
        return;
      case 1:
        ((MessageReceiver) target).receive((String) argument, 1);
        return;
      case 2:
        DelegateRewardVideo$showRewardAd$5.runCallback((RewardAdHolder) target, (RewardAdHolder) argument);
        return;
      case 3:
        AudioRendererEventListener.EventDispatcher.OqTkvE((AudioRendererEventListener.EventDispatcher) target,
            (Exception) argument);
        return;
      case 4:
        DrmSessionEventListener.EventDispatcher.OqTkvE((DrmSessionEventListener.EventDispatcher) target,
            (DrmSessionEventListener) argument);
        return;
      // Covers type 5 and any other unmatched code.
      default:
        VideoRendererEventListener.EventDispatcher.T5DHlPZ((VideoRendererEventListener.EventDispatcher) target,
            (VideoSize) argument);
        return;
    }
  }
}
