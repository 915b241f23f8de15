/*
 * A single Runnable whose job is fixed at construction. The constructor stores four untyped values
 * and a kind, and run only casts them when it executes, so passing the wrong objects for a kind
 * fails with ClassCastException at run time rather than at construction. In the countdown path,
 * each run lowers a shared IntHolder, relabels the dialog, and on reaching zero ends its own
 * schedule.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bnnshortvideo.flash.R;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The four Object fields are read according to kind: kind 0 ticks a dialog countdown, and any
 * other kind tells the listener that the dispatcher's window discarded upstream load data.
 */
public final class CountdownOrDispatchTask implements Runnable {
    public final Object owner;
    public final Object holder;
    public final Object task;
    public final Object timer;
    public final int kind;


    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Counts the dialog down one step; at zero the buttons are unlocked and the timer stops
                IntHolder countDown = (IntHolder) this.owner;
                SignFlipDialogHelper dialog = (SignFlipDialogHelper) this.holder;
                TimerTask countdownTask = (CountdownTask) this.task;
                Timer dialogTimer = (Timer) this.timer;
                // The decrement happens before the label is built, so a holder starting at 5 shows
                // 4 after the first run.
                int remaining = --countDown.value;
                TextView happyTv = dialog.happyTv;
                if (happyTv != null) {
                    happyTv.setText("开心收下(" + remaining + ")");
                }
                // The field now equals remaining, so a countdown starting at 3 finishes on its
                // third run.
                if (countDown.value == 0) {
                    TextView happyTv2 = dialog.happyTv;
                    if (happyTv2 != null) {
                        happyTv2.setText("开心收下");
                    }
                    // A flipType of 1 selects the first label; any other value selects the second.
                    if (dialog.flipType == 1) {
                        TextView playTxt = dialog.playTxt;
                        if (playTxt != null) {
                            playTxt.setText("奖励翻倍");
                        }
                    } else {
                        TextView playTxt = dialog.playTxt;
                        if (playTxt != null) {
                            playTxt.setText("去获取");
                        }
                    }
                    View commonSignLayout = dialog.commonSignLayout;
                    if (commonSignLayout != null) {
                        commonSignLayout.setBackgroundResource(R.drawable.common_btn_enable_bg_shape);
                    }
                    View commonSignLayout2 = dialog.commonSignLayout;
                    if (commonSignLayout2 != null) {
                        commonSignLayout2.setEnabled(true);
                    }
                    ImageView closeIv = dialog.closeIv;
                    if (closeIv != null) {
                        // 0 is View.VISIBLE, so the close icon appears only once the countdown
                        // ends.
                        closeIv.setVisibility(0);
                    }
                    // Cancelling both the task and its Timer stops further runs and releases the
                    // timer's thread.
                    countdownTask.cancel();
                    dialogTimer.cancel();
                }
                return;
            }
            // The dispatcher's windowIndex is read when this runs, not when the task was built;
            // task and timer carry the period id and load data.
            default:
                ((MediaSourceEventListener) this.holder).onUpstreamDiscarded(((MediaSourceEventListener.EventDispatcher) this.owner).windowIndex,
                        (MediaSource.MediaPeriodId) task, (MediaLoadData) timer);
                return;
        }
    }

    /**
     * Stores the values without checking them; kind alone decides how run casts them later.
     */
    public CountdownOrDispatchTask(Object owner, Object holder, Object task, Object timer, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.task = task;
        this.timer = timer;
    }
}
