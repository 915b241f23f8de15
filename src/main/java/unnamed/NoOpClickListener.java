package unnamed;

import android.view.View;

/** Takes taps and does nothing with them, so they stop at the view that holds it. */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public void onClick(View v) {
    }
}
