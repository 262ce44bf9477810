// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve.
// No decoder runs here: prepare reports STATE_BUFFERING and reads the source on a loading thread (its manifest or
// playlist, see SourceLoader); protected media opens its DRM session through the renderers' session manager (the key
// request goes to the license server). Then, on the player's looper, the listeners get the timeline and STATE_READY
// (or the error, as the library reports it), the duration is the media's, and the metadata output gets the ID3 tag
// of the segment at the position (after preparing and each seek). The play/pause state is kept and reported; no sound
// or picture is made and no track is known (empty selections, no video format).
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataRenderer;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.text.TextRenderer;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements ExoPlayer {
    public interface VideoListener {
        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

        void onRenderedFirstFrame();
    }

    private final CopyOnWriteArraySet<ExoPlayer.EventListener> listeners = new CopyOnWriteArraySet<>();
    private MetadataRenderer.Output metadataOutput;
    private TextRenderer.Output textOutput;
    private VideoListener videoListener;
    private Object videoSurface;
    private MediaSource source;
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private long position;
    private float volume = 1f;
    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final DrmSessionManager<FrameworkMediaCrypto> drmSessionManager;
    private MediaSource.Prepared prepared;
    private Metadata shownMetadata;

    SimpleExoPlayer(DrmSessionManager<FrameworkMediaCrypto> drmSessionManager) {
        this.drmSessionManager = drmSessionManager;
    }

    public void addListener(ExoPlayer.EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ExoPlayer.EventListener listener) {
        listeners.remove(listener);
    }

    public void setMetadataOutput(MetadataRenderer.Output output) {
        this.metadataOutput = output;
    }

    public void setTextOutput(TextRenderer.Output output) {
        this.textOutput = output;
    }

    public void clearTextOutput(TextRenderer.Output output) {
        if (textOutput == output) textOutput = null;
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    public void clearVideoListener(VideoListener listener) {
        if (videoListener == listener) videoListener = null;
    }

    public void setVideoSurfaceView(SurfaceView surfaceView) {
        videoSurface = surfaceView;
    }

    public void clearVideoSurfaceView(SurfaceView surfaceView) {
        if (videoSurface == surfaceView) videoSurface = null;
    }

    public void setVideoTextureView(TextureView textureView) {
        videoSurface = textureView;
    }

    public void clearVideoTextureView(TextureView textureView) {
        if (videoSurface == textureView) videoSurface = null;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    public void prepare(MediaSource mediaSource) {
        this.source = mediaSource;
        prepared = null;
        shownMetadata = null;
        setState(STATE_BUFFERING);
        new Thread(() -> load(mediaSource), "ExoPlayer:Loader").start();
    }

    private void load(MediaSource mediaSource) {
        try {
            MediaSource.Prepared found = mediaSource.load();
            if (found.drmInitData != null && drmSessionManager != null) {
                DrmSession<FrameworkMediaCrypto> session = drmSessionManager.acquireSession(handler.getLooper(), found.drmInitData);
                if (session.getState() == DrmSession.STATE_ERROR) {
                    throw ExoPlaybackException.createForRenderer(session.getError());
                }
            }
            handler.post(() -> {
                if (source != mediaSource) return;
                prepared = found;
                for (ExoPlayer.EventListener listener : listeners) {
                    listener.onTimelineChanged(found.timeline, null);
                }
                setState(STATE_READY);
                showMetadata();
            });
        } catch (java.io.IOException | RuntimeException | ExoPlaybackException e) {
            ExoPlaybackException error = e instanceof ExoPlaybackException ? (ExoPlaybackException) e
                    : e instanceof java.io.IOException ? ExoPlaybackException.createForSource((java.io.IOException) e)
                    : ExoPlaybackException.createForRenderer((RuntimeException) e);
            handler.post(() -> {
                if (source != mediaSource) return;
                state = STATE_IDLE;
                for (ExoPlayer.EventListener listener : listeners) {
                    listener.onPlayerError(error);
                }
            });
        }
    }

    /** Hands the metadata output the tag of the segment that holds the position, once per segment. */
    private void showMetadata() {
        java.util.Map.Entry<Long, Metadata> at = prepared == null ? null : prepared.metadata.floorEntry(position);
        if (metadataOutput != null && at != null && at.getValue() != shownMetadata) {
            shownMetadata = at.getValue();
            metadataOutput.onMetadata(shownMetadata);
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        setState(state);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return state;
    }

    public void seekTo(long positionMs) {
        this.position = positionMs;
        showMetadata();
    }

    public void seekTo(int windowIndex, long positionMs) {
        seekTo(positionMs);
    }

    public long getCurrentPosition() {
        return position;
    }

    public long getDuration() {
        long durationUs = prepared == null ? C.TIME_UNSET : ((SinglePeriodTimeline) prepared.timeline).durationUs;
        return durationUs == C.TIME_UNSET ? C.TIME_UNSET : durationUs / 1000;
    }

    public int getRendererCount() {
        return 0;
    }

    public int getRendererType(int index) {
        throw new IndexOutOfBoundsException("no renderer " + index);
    }

    public TrackSelectionArray getCurrentTrackSelections() {
        return new TrackSelectionArray();
    }

    public Format getVideoFormat() {
        return null;
    }

    public void release() {
        source = null;
        prepared = null;
        metadataOutput = null;
        textOutput = null;
        videoListener = null;
        videoSurface = null;
        state = STATE_IDLE;
        listeners.clear();
    }

    private void setState(int newState) {
        state = newState;
        for (ExoPlayer.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
