package br.com.prisavex.skyplayer.listener;

/**
 * Optional event sink; HeartbeatPlayerListener checks it for null before every call.
 */
public interface PlayerEventCallback {

    /**
     * Numeric states 1 to 4 map in this order; unknown numbers become IDLE.
     */
    enum PlaybackState {
        IDLE,
        BUFFERING,
        READY,
        ENDED
    }

    void onTimelineChanged(int timelineSize);

    void onTracksChanged();

    void onPlaybackStateChanged(boolean playWhenReady, PlaybackState playbackState);

    void onPlayerError(Exception playerError);

    void onPositionDiscontinuity();

    void onPlaybackParametersChanged();

    void onRendererError(Exception playerException);

    void onCryptoError(Exception playerException);

    void onProgress(long currentPos, long duration);

    void onDrmSessionError(Exception e);

    void onDrmKeysRemoved();

    void onDrmKeysRestored();

    void onDecoderError(Exception e);
}
