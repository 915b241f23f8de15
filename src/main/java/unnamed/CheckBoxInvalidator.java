/*
 * Runnable that asks the held SmoothCheckBox to redraw via postInvalidate, which may be called off
 * the UI thread.
 */
package unnamed;

import com.jallenia.videoduoduo.weight.SmoothCheckBox;

public final class CheckBoxInvalidator implements Runnable {
    public final SmoothCheckBox checkBox;

    public CheckBoxInvalidator(SmoothCheckBox smoothCheckBox) {
        this.checkBox = smoothCheckBox;
    }

    @Override
    public final void run() {
        this.checkBox.postInvalidate();
    }
}
