/*
 * Serializable pair of a DisplayState and a Settings, both filled by create(). toString joins
 * their strings with one space and throws if either field is still null.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.Serializable;

public final class StatePair implements Serializable {
    public DisplayState primary;
    public Settings secondary;

    // 创建新的状态对
    public static StatePair create() {
        StatePair state = new StatePair();
        state.primary = DisplayState.create();
        state.secondary = Settings.create();
        return state;
    }

    @NonNull
    @Override
    public final String toString() {
        return primary.toString() + " " + secondary.toString();
    }
}
