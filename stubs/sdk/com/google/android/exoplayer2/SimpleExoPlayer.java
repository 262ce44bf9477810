// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve.
// No decoder runs here: prepare takes the source and reports STATE_READY, and the play/pause state is kept and
// reported to the listeners, as the real player does once it has buffered; no sound is made.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.metadata.MetadataRenderer;
import com.google.android.exoplayer2.source.MediaSource;
import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements ExoPlayer {
    private final CopyOnWriteArraySet<ExoPlayer.EventListener> listeners = new CopyOnWriteArraySet<>();
    private MetadataRenderer.Output metadataOutput;
    private MediaSource source;
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private long position;

    public void addListener(ExoPlayer.EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ExoPlayer.EventListener listener) {
        listeners.remove(listener);
    }

    public void setMetadataOutput(MetadataRenderer.Output output) {
        this.metadataOutput = output;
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

    public long getCurrentPosition() {
        return position;
    }

    public void release() {
        source = null;
        metadataOutput = null;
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
