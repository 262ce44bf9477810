// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve.
// No decoder runs here: prepare takes the source and reports STATE_READY, and the play/pause state is kept and
// reported to the listeners, as the real player does once it has buffered; no sound or picture is made, no track
// is known (empty selections, no video format) and the duration stays unknown (C.TIME_UNSET).
package com.google.android.exoplayer2;

import android.view.SurfaceView;
import android.view.TextureView;

import com.google.android.exoplayer2.metadata.MetadataRenderer;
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
        setState(STATE_READY);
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
    }

    public void seekTo(int windowIndex, long positionMs) {
        this.position = positionMs;
    }

    public long getCurrentPosition() {
        return position;
    }

    public long getDuration() {
        return C.TIME_UNSET;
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
