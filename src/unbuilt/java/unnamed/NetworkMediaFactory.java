/*
 * Gathers interpolator, HTTP logging, bundle creator, extractor, HLS extractor and authenticator
 * callbacks into one class whose eleven shared instances differ only in kind. getInterpolation,
 * createExtractors and fromBundle branch on kind. authenticate, createExtractor and log behave the
 * same for every instance, passing their arguments unchanged to fixed static helpers.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.jallenia.videoduoduo.net.RetrofitFactory;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.util.List;
import java.util.Map;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Shared callback implementation; {@link #kind} selects the interpolator, extractors and bundle creator.
 */
public final class NetworkMediaFactory implements Interpolator, HttpLoggingInterceptor.Logger, Bundleable.Creator,
        ExtractorsFactory, HlsExtractorFactory, Authenticator {

    /**
     * One instance per kind from 0 to 10; a kind matters only to the methods that switch on it, so
     * many instances behave alike for any one interface.
     */
    public static final NetworkMediaFactory VARIANT_0 = new NetworkMediaFactory(0);
    public static final NetworkMediaFactory VARIANT_1 = new NetworkMediaFactory(1);
    public static final NetworkMediaFactory VARIANT_2 = new NetworkMediaFactory(2);
    public static final NetworkMediaFactory VARIANT_3 = new NetworkMediaFactory(3);
    public static final NetworkMediaFactory VARIANT_4 = new NetworkMediaFactory(4);
    public static final NetworkMediaFactory VARIANT_5 = new NetworkMediaFactory(5);
    public static final NetworkMediaFactory VARIANT_6 = new NetworkMediaFactory(6);
    public static final NetworkMediaFactory VARIANT_7 = new NetworkMediaFactory(7);
    public static final NetworkMediaFactory VARIANT_8 = new NetworkMediaFactory(8);
    public static final NetworkMediaFactory VARIANT_9 = new NetworkMediaFactory(9);
    public static final NetworkMediaFactory VARIANT_10 = new NetworkMediaFactory(10);

    public final int kind;

    public NetworkMediaFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final float getInterpolation(float v) {
        // Only kind 0 takes the first curve; kinds 1 to 10 all share the second.
        switch (kind) {
            case 0:
                return Transition.tP(v);

            default:
                return Transition.FkxbF99f(v);
        }
    }

    @Override
    public final Request authenticate(Route route, Response response) {
        return Authenticator.UHHib74H3(route, response);
    }

    @Override
    public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List<Format> list,
            TimestampAdjuster timestampAdjuster, Map<String, List<String>> map, ExtractorInput extractorInput) {
        // Every instance builds HLS chunk extractors from the media-parser-based implementation,
        // whatever its kind.
        return MediaParserHlsMediaChunkExtractor.UHHib74H3(
                uri, format, list, timestampAdjuster, map, extractorInput);
    }

    @Override
    public final Extractor[] createExtractors() {
        // Kind 5 yields FLV extractors and kind 6 MP4 extractors; every other kind, 0 to 4 and 7
        // to 10, falls back to MPEG program stream extractors.
        switch (kind) {
            case 5:
                return FlvExtractor.UHHib74H3();

            case 6:
                return Mp4Extractor.iEDxPN();

            default:
                return PsExtractor.UHHib74H3();
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Kind 3 restores audio attributes and kind 4 device info; all remaining kinds restore an
        // ad playback state from the Bundle.
        switch (kind) {
            case 3:
                return AudioAttributes.UHHib74H3(bundle);
            case 4:
                return DeviceInfo.UHHib74H3(bundle);
            default:
                return AdPlaybackState.UHHib74H3(bundle);
        }
    }

    @Override
    public final void log(String message) {
        // Each message from the logging interceptor is forwarded unchanged to
        // RetrofitFactory.logHttpMessage.
        RetrofitFactory.logHttpMessage(message);
    }
}
