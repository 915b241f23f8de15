/*
 * One class implements many single-method callback interfaces from ExoPlayer, ConstraintLayout and
 * OkHttp, so one instance can be handed wherever any of them is expected. Each method forwards
 * straight to a static helper or a constructor. Only fromBundle and createExtractors read the
 * variant; every other method behaves the same whatever variant an instance holds. The constants
 * give shared instances for variants 0 to 12.
 */
package unnamed;

import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.jallenia.videoduoduo.net.RetrofitFactory;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.ExoFlags;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

import okhttp3.logging.HttpLoggingInterceptor;

public final
class MediaExtractorFactory implements Interpolator, HttpLoggingInterceptor.Logger, Bundleable.Creator, ListenerSet.IterationFinishedEvent, DrmSessionManager.DrmSessionReference, ExtractorsFactory, Id3Decoder.FramePredicate, ProgressiveMediaExtractor.Factory, HlsPlaylistTracker.Factory {

    /**
     * A variant that no switch case tests falls to the default branch, so DEFAULT_VARIANT and
     * VARIANT_ONE both rebuild a VideoSize and both take the Ac3Extractor array.
     */
    public static final MediaExtractorFactory DEFAULT_VARIANT   = new MediaExtractorFactory(0);
    public static final MediaExtractorFactory VARIANT_ONE       = new MediaExtractorFactory(1);
    public static final MediaExtractorFactory VARIANT_TWO       = new MediaExtractorFactory(2);
    public static final MediaExtractorFactory VARIANT_THREE     = new MediaExtractorFactory(3);
    public static final MediaExtractorFactory VARIANT_FOUR      = new MediaExtractorFactory(4);
    public static final MediaExtractorFactory VARIANT_FIVE      = new MediaExtractorFactory(5);
    public static final MediaExtractorFactory VARIANT_SIX       = new MediaExtractorFactory(6);
    public static final MediaExtractorFactory VARIANT_SEVEN     = new MediaExtractorFactory(7);
    public static final MediaExtractorFactory VARIANT_EIGHT     = new MediaExtractorFactory(8);
    public static final MediaExtractorFactory VARIANT_NINE      = new MediaExtractorFactory(9);
    public static final MediaExtractorFactory VARIANT_TEN       = new MediaExtractorFactory(10);
    public static final MediaExtractorFactory VARIANT_ELEVEN    = new MediaExtractorFactory(11);
    public static final MediaExtractorFactory VARIANT_TWELVE    = new MediaExtractorFactory(12);
    /** Selects which implementation the multi-purpose methods delegate to. */
    public final int variant;

    /**
     * Any int is accepted; nothing checks it against the switch cases.
     */
    public MediaExtractorFactory(final int variant) {
        this.variant = variant;
    }

    @Override
    public final float getInterpolation(final float input) {
        // Passes the raw input to a static Transition helper; no clamping or scaling happens here.
        return Transition.iEDxPN(input);
    }

    @Override
    public final void log(final String s) {
        // Each message the OkHttp logging interceptor emits is passed on unchanged to
        // RetrofitFactory.
        RetrofitFactory.logHttpMessage(s);
    }

    @Override
    public final Bundleable fromBundle(final Bundle bundle) {
        // Variant 2 rebuilds clipping properties, 3 playback parameters, 4 a timeline, and any
        // other variant, 7 included, a VideoSize; the bundle is passed through unchecked.
        switch(this.variant) {
            case 2:
                return MediaItem.ClippingProperties.UHHib74H3(bundle);
            case 3:
                return PlaybackParameters.UHHib74H3(bundle);
            case 4:
                return Timeline.UHHib74H3(bundle);
            default:
                return VideoSize.UHHib74H3(bundle);
        }
    }

    @Override
    public final void invoke(final Object o, final ExoFlags exoFlags) {
        // The cast throws ClassCastException if the listener set holds an object that is not an
        // AnalyticsListener.
        AnalyticsCollector.yAc7((AnalyticsListener)o, exoFlags);
    }

    @Override
    public final void release() {
        DrmSessionManager.DrmSessionReference.UHHib74H3();
    }

    @Override
    public final Extractor[] createExtractors() {
        // Variant 7 takes its array from the AmrExtractor helper; every other variant, 2 through 4
        // included, takes it from the Ac3Extractor helper.
        switch (variant) {
            case 7:
                return AmrExtractor.UHHib74H3();
            default:
                return Ac3Extractor.UHHib74H3();
        }
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor() {
        // A new adapter is built on each call, so no extractor instance is shared between loads.
        return new MediaParserExtractorAdapter();
    }

    @Override
    public final HlsPlaylistTracker createTracker(final HlsDataSourceFactory hlsDataSourceFactory, final LoadErrorHandlingPolicy loadErrorHandlingPolicy, final HlsPlaylistParserFactory hlsPlaylistParserFactory) {
        // Builds a new default tracker with the data source factory, error policy and parser
        // factory passed through unchanged.
        return new DefaultHlsPlaylistTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory);
    }

    @Override
    public final boolean evaluate(final int n, final int n2, final int n3, final int n4, final int n5) {
        // Forwards the five frame values unchanged to a static Mp3Extractor helper, whose result
        // decides whether the ID3 decoder decodes the frame.
        return Mp3Extractor.iEDxPN(n, n2, n3, n4, n5);
    }
}
