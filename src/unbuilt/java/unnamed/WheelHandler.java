/*
 * Dispatches WheelView scroll messages by their what code on this handler's thread; unknown codes
 * are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

/**
 * WheelView 滑动的消息处理handler
 */
public final class WheelHandler extends Handler {

    public final WheelView wheelView;

    public WheelHandler(WheelView wheelView) {
        // The no-argument Handler constructor binds to the creating thread's Looper, so this
        // handler must be built on a thread that has one.
        super();
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            // redraw
            case 1000:
                wheelView.invalidate();
                break;
            // continue scrolling
            case 2000:
                wheelView.tpX(2);
                break;
            // notify the listener after a short delay
            case 3000:
                if (wheelView.CTDH != null) {
                    // Posted through the view, so the runnable runs 200 ms later on the view's
                    // thread; when CTDH is null, nothing is scheduled.
                    wheelView.postDelayed(new WheelScrollRunnable(wheelView), 200L);
                }
                break;
            default:
                break;
        }
    }
}
