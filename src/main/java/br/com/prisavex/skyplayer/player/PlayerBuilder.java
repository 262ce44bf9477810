/*
 * Assembles a SimpleExoPlayer from a PlaybackSession. buildPlayer stores the context and listener,
 * picks a progressive or DASH source for the content id, optionally merges a subtitle track, and
 * adds a DRM session manager only for live sessions. The helper methods read the context and
 * listener fields, so those must be set first, which buildPlayer does at its start. The track
 * selector, selection factory, resolved content id and FrameworkMediaDrm stay in fields, so
 * callers can query or release them after the player exists.
 */
package br.com.prisavex.skyplayer.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.UUID;

import br.com.prisavex.skyplayer.AppResources;
import br.com.prisavex.skyplayer.error.PlayerException;
import br.com.prisavex.skyplayer.error.PlayerSetupException;
import br.com.prisavex.skyplayer.listener.HeartbeatPlayerListener;
import br.com.prisavex.skyplayer.model.PlaybackSession;
import br.com.prisavex.skyplayer.util.MimeTypeResolver;
import br.com.prisavex.skyplayer.util.SkyPlayerUtils;

public class PlayerBuilder {

    // Widevine DRM scheme UUID
    private final UUID drmUuid = new UUID(-1301668207276963122L, -6645017420763422227L);

    private com.google.android.exoplayer2.trackselection.DefaultTrackSelector trackSelector;
    private com.google.android.exoplayer2.trackselection.TrackSelection.Factory trackSelectionFactory;
    private MediaSource mediaSource;
    private PlaybackSession params;
    private Context context;
    private HeartbeatPlayerListener listener;
    /**
     * new Handler() binds to the Looper of the thread that constructs the builder, so that thread
     * must have one. Media-source and DRM events are posted through it.
     */
    private Handler handler = new Handler();
    private String contentId;
    private com.google.android.exoplayer2.drm.FrameworkMediaDrm mediaDrm;

    PlayerBuilder(PlaybackSession params) {
        this.params = params;
    }

    /**
     * When drmSecurityLevel is non-null it is written to the DRM as the securityLevel property,
     * which applies only to live sessions. UnsupportedDrmException comes from creating the
     * FrameworkMediaDrm.
     */
    public SimpleExoPlayer buildPlayer(Context context, HeartbeatPlayerListener listener, @Nullable String drmSecurityLevel) throws UnsupportedDrmException {

        this.context = context;

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        HttpDataSource.Factory dataSourceFactory = createDataSourceFactory();

        // An ad tag, when present, takes precedence over the URL built from the session. For live
        // sessions this value becomes the license server URL.
        contentId = params.getAdTag() == null ? SkyPlayerUtils.buildLicenseUrl(params) : params.getAdTag();
        this.listener = listener;

        // Sessions already started use a generic extractor source on the content URI; all others
        // load it as a DASH manifest.
        if (params.hasBeenStarted()) {
            com.google.android.exoplayer2.extractor.DefaultExtractorsFactory extractorsFactory = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory();
            mediaSource = new com.google.android.exoplayer2.source.ExtractorMediaSource(Uri.parse(params.getContentId()), dataSourceFactory, extractorsFactory, handler, null);
        } else {
            mediaSource = createUriMediaSource(params.getContentId(), dataSourceFactory, handler);
        }

        MediaSource subtitleSource = createSubtitleSource(params.getAssetId(), dataSourceFactory);
        // This local shadows the field: the player is prepared with the merged source, while the
        // field keeps only the primary one.
        MediaSource mediaSource = mergeSources(this.mediaSource, subtitleSource);

        trackSelectionFactory = new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory(bandwidthMeter);
        trackSelector = new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(trackSelectionFactory);
        com.google.android.exoplayer2.DefaultRenderersFactory rendererFactory = createRenderersFactory(null);

        // Sessions that are not live keep the factory built above, which has no DRM session
        // manager.
        if (params.isLive()) {
            contentId = (params.getAdTag() == null) ? SkyPlayerUtils.buildLicenseUrl(params) : params.getAdTag();
            // The same listener receives DRM session events here and player events once it is
            // added to the player.
            rendererFactory = createRenderersFactory(createDrmSessionManager(drmUuid, contentId, listener, drmSecurityLevel));
        }

        SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(rendererFactory, trackSelector, new com.google.android.exoplayer2.DefaultLoadControl());
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
        // seekTo takes milliseconds, so the session position is scaled by 1000 and cast to long;
        // for example, 12.5 becomes 12500.
        player.seekTo((long) (params.getPosition() * 1000));
        player.addListener(listener);

        return player;
    }

    /**
     * A null primary source is reported to the listener as an invalid media source error. Without
     * a subtitle source the primary source is returned unchanged.
     */
    private MediaSource mergeSources(MediaSource mediaSource, MediaSource subtitleSource) {
        if (mediaSource == null) {
            listener.onError(new Exception(context.getString(AppResources.string.invalid_media_source)));
        }
        if (subtitleSource != null) {
            return new MergingMediaSource(this.mediaSource, subtitleSource);
        }
        return this.mediaSource;
    }

    private com.google.android.exoplayer2.drm.DrmSessionManager<com.google.android.exoplayer2.drm.FrameworkMediaCrypto> createDrmSessionManager(UUID drmUuid, String contentId, com.google.android.exoplayer2.drm.DefaultDrmSessionManager.EventListener listener, @Nullable String drmSecurityLevel) throws UnsupportedDrmException {
        // The content id is posted to as the license server URL, using its own HTTP data source
        // factory.
        HttpMediaDrmCallback drmProvider = new HttpMediaDrmCallback(contentId, createDataSourceFactory());
        // A FrameworkMediaDrm from an earlier build is released before the field is overwritten,
        // so repeated live builds do not keep old instances open.
        releaseDrmSession();
        mediaDrm = com.google.android.exoplayer2.drm.FrameworkMediaDrm.newInstance(drmUuid);
        // Without a level, the platform's own securityLevel property is left as it is.
        if (drmSecurityLevel != null) {
            mediaDrm.setPropertyString("securityLevel", drmSecurityLevel);
        }

        return new com.google.android.exoplayer2.drm.DefaultDrmSessionManager<>(drmUuid, mediaDrm, drmProvider, null, handler, listener);
    }

    private HttpDataSource.Factory createDataSourceFactory() {
        // Reads the context field, so it works only after buildPlayer has stored it. Each call
        // creates a new factory and a new bandwidth meter.
        return new DefaultHttpDataSourceFactory(SkyPlayerUtils.getUserAgent(context), new DefaultBandwidthMeter());
    }

    private com.google.android.exoplayer2.DefaultRenderersFactory createRenderersFactory(com.google.android.exoplayer2.drm.DrmSessionManager<com.google.android.exoplayer2.drm.FrameworkMediaCrypto> drmSessionManager) {
        return new com.google.android.exoplayer2.DefaultRenderersFactory(context, drmSessionManager, 1);
    }

    /**
     * The same HTTP factory loads both the manifest and the DASH chunks.
     */
    private MediaSource createUriMediaSource(String urlPlaylist, HttpDataSource.Factory dataSourceFactory, Handler handler) {
        com.google.android.exoplayer2.source.dash.DefaultDashChunkSource.Factory playlistParser = new com.google.android.exoplayer2.source.dash.DefaultDashChunkSource.Factory(dataSourceFactory);

        return new com.google.android.exoplayer2.source.dash.DashMediaSource(Uri.parse(urlPlaylist), dataSourceFactory, playlistParser, handler, null);
    }

    private MediaSource createSubtitleSource(String url, HttpDataSource.Factory dataSourceFactory) {

        // A null or empty URL means no subtitles and raises no error.
        if (TextUtils.isEmpty(url))
            return null;

        Uri uri = Uri.parse(url);

        MimeTypeResolver mimeTypeResolver = new MimeTypeResolver();
        String mimeType = mimeTypeResolver.getMimeType(uri);

        // Reachability is checked before the MIME type, so an unreachable URL is reported as not
        // found whatever its type. Each failure goes to onSubtitleError and returns null, and
        // playback continues without subtitles.
        if (!SkyPlayerUtils.isUrlReachable(url)) {
            listener.onSubtitleError(new PlayerSetupException(context.getString(AppResources.string.subtitle_not_found)));
            return null;
        } else if (!"text/vtt".equals(mimeType) && !"application/x-subrip".equals(mimeType)) {
            listener.onSubtitleError(new PlayerException(context.getString(AppResources.string.invalid_subtitle)));
            return null;
        }

        // The subtitle format carries no id, flags or language code and has a fixed label, so
        // every subtitle track shows under the same name.
        Format subtitle = Format.createTextSampleFormat(null, mimeType, null, -1, -1, "Português", null);
        return new com.google.android.exoplayer2.source.SingleSampleMediaSource(uri, dataSourceFactory, subtitle, -9223372036854775807L);
    }

    public com.google.android.exoplayer2.trackselection.DefaultTrackSelector getTrackSelector() {
        return trackSelector;
    }

    public com.google.android.exoplayer2.trackselection.TrackSelection.Factory getTrackSelectionFactory() {
        return trackSelectionFactory;
    }

    /**
     * Holds the ad tag or built license URL from the last buildPlayer call, or null before any
     * call.
     */
    public String getContentId() {
        return contentId;
    }

    /**
     * Does nothing when no DRM instance exists, which is the case until a live session has been
     * built.
     */
    public void releaseDrmSession() {
        if (mediaDrm != null) {
            mediaDrm.release();
        }
    }
}
