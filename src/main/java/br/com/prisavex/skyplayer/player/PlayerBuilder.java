package br.com.prisavex.skyplayer.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.c.i;
import com.google.android.exoplayer2.c.l;
import com.google.android.exoplayer2.g.h;
import com.google.android.exoplayer2.g.j;
import com.google.android.exoplayer2.g_2;
import com.google.android.exoplayer2.j.k;
import com.google.android.exoplayer2.j.o;
import com.google.android.exoplayer2.j.q;
import com.google.android.exoplayer2.j_2;
import com.google.android.exoplayer2.t;

import java.util.UUID;

import br.com.prisavex.skyplayer.AppResources;
import br.com.prisavex.skyplayer.error.PlayerException;
import br.com.prisavex.skyplayer.error.PlayerSetupException;
import br.com.prisavex.skyplayer.listener.HeartbeatPlayerListener;
import br.com.prisavex.skyplayer.model.PlaybackSession;
import br.com.prisavex.skyplayer.util.MimeTypeResolver;
import br.com.prisavex.skyplayer.util.SkyPlayerUtils;

/**
 * Builds a playback object for one PlaybackSession. Each buildPlayer call replaces the stored
 * media source, track selection objects and content id, and releases any earlier DRM instance.
 */
public class PlayerBuilder {

    // Widevine DRM scheme UUID
    private final UUID drmUuid = new UUID(-1301668207276963122L, -6645017420763422227L);

    private com.google.android.exoplayer2.i.c_2 trackSelector;
    private com.google.android.exoplayer2.i.f_2.a_2 trackSelectionFactory;
    private h mediaSource;
    private PlaybackSession params;
    private Context context;
    private HeartbeatPlayerListener listener;
    private Handler handler = new Handler();
    private String contentId;
    private com.google.android.exoplayer2.c.h mediaDrm;

    PlayerBuilder(PlaybackSession params) {
        this.params = params;
    }

    public t buildPlayer(Context context, HeartbeatPlayerListener listener, @Nullable String drmSecurityLevel) throws l {

        // Context is stored first because createDataSourceFactory and the error messages read it
        // through this field.
        this.context = context;

        k bandwidthMeter = new k();
        q.b_2 dataSourceFactory = createDataSourceFactory();

        // The ad tag, when present, wins over the license URL built from the session. getContentId
        // returns this value.
        contentId = params.getAdTag() == null ? SkyPlayerUtils.buildLicenseUrl(params) : params.getAdTag();
        // The listener must be set before the subtitle and merge steps, which report errors
        // through it.
        this.listener = listener;

        // A session that has already been started opens its content id as an extractor-based
        // source. Otherwise it goes through the playlist-based source.
        if (params.hasBeenStarted()) {
            com.google.android.exoplayer2.d.c_2 extractorsFactory = new com.google.android.exoplayer2.d.c_2();
            mediaSource = new com.google.android.exoplayer2.g.f_2(Uri.parse(params.getContentId()), dataSourceFactory, extractorsFactory, handler, null);
        } else {
            mediaSource = createUriMediaSource(params.getContentId(), dataSourceFactory, handler);
        }

        h subtitleSource = createSubtitleSource(params.getAssetId(), dataSourceFactory);
        h mediaSource = mergeSources(this.mediaSource, subtitleSource);

        trackSelector = new com.google.android.exoplayer2.i.c_2(trackSelectionFactory);
        trackSelectionFactory = new com.google.android.exoplayer2.i.a_2.a_3(bandwidthMeter);
        com.google.android.exoplayer2.d_2 rendererFactory = createRenderersFactory(null);

        // Only live sessions get a DRM session manager. All others keep the renderer factory built
        // with a null manager.
        if (params.isLive()) {
            contentId = (params.getAdTag() == null) ? SkyPlayerUtils.buildLicenseUrl(params) : params.getAdTag();
            rendererFactory = createRenderersFactory(createDrmSessionManager(drmUuid, contentId, listener, drmSecurityLevel));
        }

        t player = g_2.a(rendererFactory, trackSelector, new com.google.android.exoplayer2.c_2());
        player.a(mediaSource);
        player.a(true);
        // The position is scaled by 1000 before the call, e.g. 12.5 becomes 12500. The cast drops
        // any fraction left.
        player.a((long) (params.getPosition() * 1000));
        player.a(listener);

        return player;
    }

    private h mergeSources(h mediaSource, h subtitleSource) {
        // A null source is reported to the listener, but the method still goes on and returns.
        if (mediaSource == null) {
            listener.onError(new Exception(context.getString(AppResources.string.invalid_media_source)));
        }
        if (subtitleSource != null) {
            return new j(this.mediaSource, subtitleSource);
        }
        return this.mediaSource;
    }

    private com.google.android.exoplayer2.c.d_2<com.google.android.exoplayer2.c.g_2> createDrmSessionManager(UUID drmUuid, String contentId, com.google.android.exoplayer2.c.a_2.a_3 listener, @Nullable String drmSecurityLevel) throws l {
        i drmProvider = new i(contentId, createDataSourceFactory());
        // Releases any instance from an earlier build before the field is overwritten; otherwise
        // that instance could no longer be released.
        releaseDrmSession();
        mediaDrm = com.google.android.exoplayer2.c.h.a(drmUuid);
        // The security level is set only when one is given. With null, the instance keeps its own
        // default.
        if (drmSecurityLevel != null) {
            mediaDrm.a("securityLevel", drmSecurityLevel);
        }

        return new com.google.android.exoplayer2.c.a_2<>(drmUuid, mediaDrm, drmProvider, null, handler, listener);
    }

    /**
     * Creates a new factory, with its own bandwidth meter, on every call. The context must already
     * be set.
     */
    private q.b_2 createDataSourceFactory() {
        return new o(SkyPlayerUtils.getUserAgent(context), new k());
    }

    private com.google.android.exoplayer2.d_2 createRenderersFactory(com.google.android.exoplayer2.c.d_2<com.google.android.exoplayer2.c.g_2> drmSessionManager) {
        return new com.google.android.exoplayer2.d_2(context, drmSessionManager, 1);
    }

    private h createUriMediaSource(String urlPlaylist, q.b_2 dataSourceFactory, Handler handler) {
        com.google.android.exoplayer2.g.b.f_2.a_2 playlistParser = new com.google.android.exoplayer2.g.b.f_2.a_2(dataSourceFactory);

        return new com.google.android.exoplayer2.g.b.c_2(Uri.parse(urlPlaylist), dataSourceFactory, playlistParser, handler, null);
    }

    private h createSubtitleSource(String url, q.b_2 dataSourceFactory) {

        // A null or empty asset id means no subtitles, and no error is reported.
        if (TextUtils.isEmpty(url))
            return null;

        Uri uri = Uri.parse(url);

        MimeTypeResolver mimeTypeResolver = new MimeTypeResolver();
        String mimeType = mimeTypeResolver.getMimeType(uri);

        // Either failure reports a subtitle error and returns null, so playback goes on with the
        // main source alone.
        if (!SkyPlayerUtils.isUrlReachable(url)) {
            listener.onSubtitleError(new PlayerSetupException(context.getString(AppResources.string.subtitle_not_found)));
            return null;
        } else if (!"text/vtt".equals(mimeType) && !"application/x-subrip".equals(mimeType)) {
            listener.onSubtitleError(new PlayerException(context.getString(AppResources.string.invalid_subtitle)));
            return null;
        }

        j_2 subtitle = j_2.a(null, mimeType, null, -1, -1, "Português", null);
        return new com.google.android.exoplayer2.g.o(uri, dataSourceFactory, subtitle, -9223372036854775807L);
    }

    /**
     * Null until buildPlayer has run.
     */
    public com.google.android.exoplayer2.i.c_2 getTrackSelector() {
        return trackSelector;
    }

    public com.google.android.exoplayer2.i.f_2.a_2 getTrackSelectionFactory() {
        return trackSelectionFactory;
    }

    public String getContentId() {
        return contentId;
    }

    /**
     * Does nothing if no DRM instance has been created yet.
     */
    public void releaseDrmSession() {
        if (mediaDrm != null) {
            mediaDrm.c();
        }
    }
}
