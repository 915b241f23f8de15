package unnamed;

import com.jallenia.videoduoduo.weight.GuaGuaView;

/**
 * A step run later on the object it was given, chosen by number.
 */
public final class ClearDelayTask implements Runnable {
    private final Object target;
    private final int action;

    public ClearDelayTask(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void run() {
        switch (action) {
            case 2:
                // The splash's wait after the ad start: route on to the main screen.
                ((com.jallenia.videoduoduo.ui.splash.SplashActivity) target).routeFromSplash();
                break;
            case 3: {
                // The scratch card is cleared: tell its listener.
                GuaGuaView view = (GuaGuaView) target;
                if (view.clearListener != null) {
                    view.clearListener.onCleared();
                }
                break;
            }
        }
    }
}
