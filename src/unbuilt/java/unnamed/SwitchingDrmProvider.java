/*
 * Routes calls through one untyped delegate to static helpers. get sends the delegate, cast to
 * DrmSessionManager, and the MediaItem to a ProgressiveMediaSource.Factory helper for kind 0 and
 * to an HlsMediaSource.Factory helper otherwise. Requirement changes go to a DownloadManager
 * helper.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;

public final class SwitchingDrmProvider implements DrmSessionManagerProvider, RequirementsWatcher.Listener {

    public final Object delegate;
    public final int kind;

    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        switch (kind) {
            case 0:
                return ProgressiveMediaSource.Factory.tP((DrmSessionManager) delegate, mediaItem);
            default:
                return HlsMediaSource.Factory.UHHib74H3((DrmSessionManager) delegate, mediaItem);
        }
    }

    @Override
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        // The delegate is cast to DownloadManager here, so an instance used as a requirements
        // listener must hold one.
        DownloadManager.UHHib74H3((DownloadManager) delegate, requirementsWatcher, i);
    }

    /**
     * Neither value is checked; a delegate of the wrong type fails only when a method casts it.
     */
    public SwitchingDrmProvider(Object obj, int i) {
        kind = i;
        delegate = obj;
    }
}
