/*
 * Two-argument function that takes an activity and a boolean, looks up that activity's view-state
 * map in the registry, and rewrites each entry's state from the flag. A null activity, or one with
 * no map, is left alone, and the same fixed value is returned in every case.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class ActivityStateUpdater extends LB implements atp3z {
    public final AbTestManager registry;

    public ActivityStateUpdater(AbTestManager abTestManager) {
        super(2);
        registry = abTestManager;
    }

    @Override
    public Object invoke(Object activityArg, Object flagArg) {
        Activity activity = (Activity) activityArg;
        boolean active = (Boolean) flagArg;
        if (activity != null) {
            Map<View, ViewState> states = (WeakHashMap<View, ViewState>) registry.viewStates.get(activity);
            if (states != null) {
                for (Map.Entry<View, ViewState> entry : states.entrySet()) {
                    ViewState viewState = entry.getValue();
                    // state 5 is left untouched; any other state follows the flag
                    int newState = 5;
                    if (viewState.state != 5) {
                        // Example: a state of 3 with the flag true becomes 4.
                        newState = active ? 4 : 3;
                    }
                    viewState.state = newState;
                }
            }
        }
        return na8Sw5xdc.UHHib74H3;
    }
}
