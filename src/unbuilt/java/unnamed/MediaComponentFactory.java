/*
 * Bundles several single-method callbacks into one class whose shared instances differ only in
 * kind. createExtractors, get and getInterpolation ignore kind and delegate to fixed static
 * helpers. Only fromBundle branches on kind, rebuilding a playback exception, live configuration,
 * position info or timeline period from a Bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.bytedance.applog.DynamicValueCallback;
import com.jallenia.ad.SQAdManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;

/**
 * Shared callback implementation; {@link #kind} selects which bundle creator is used.
 */
public final class MediaComponentFactory
        implements Bundleable.Creator, ExtractorsFactory, Interpolator, DynamicValueCallback {

    /**
     * Seven preallocated instances, one for each kind from 0 to 6.
     */
    public static final MediaComponentFactory INSTANCE_0 = new MediaComponentFactory(0);
    public static final MediaComponentFactory INSTANCE_1 = new MediaComponentFactory(1);
    public static final MediaComponentFactory INSTANCE_2 = new MediaComponentFactory(2);
    public static final MediaComponentFactory INSTANCE_3 = new MediaComponentFactory(3);
    public static final MediaComponentFactory INSTANCE_4 = new MediaComponentFactory(4);
    public static final MediaComponentFactory INSTANCE_5 = new MediaComponentFactory(5);
    public static final MediaComponentFactory INSTANCE_6 = new MediaComponentFactory(6);

    public final int kind;

    public MediaComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Extractor[] createExtractors() {
        return Ac4Extractor.UHHib74H3();
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Kinds 2, 3 and 4 pick their own creator; every other kind, including 0, 1, 5 and 6 among
        // the shared instances, falls back to the timeline period.
        switch (kind) {
            case 2:
                return ExoPlaybackException.UHHib74H3(bundle);
            case 3:
                return MediaItem.LiveConfiguration.UHHib74H3(bundle);
            case 4:
                return Player.PositionInfo.UHHib74H3(bundle);
            default:
                return Timeline.Period.UHHib74H3(bundle);
        }
    }

    @Override
    public final Object get() {
        // The dynamic value is fetched afresh on every call and is not cached here.
        return SQAdManager.getDynamicValue();
    }

    @Override
    public final float getInterpolation(float v) {
        return Transition.wp(v);
    }
}
