/*
 * Callback contract for player events in which every method has an empty default body, so an
 * implementer overrides only the events it needs. HeartbeatPlayerListener calls it for the events
 * it receives and translates ExoPlayer's state codes into PlaybackState.
 */
package br.com.prisavex.skyplayer.listener;

public interface PlayerEventCallback {

    /**
     * Declared in the order of ExoPlayer codes 1 to 4, which HeartbeatPlayerListener maps onto
     * these values one for one.
     */
    enum PlaybackState {
        IDLE,
        BUFFERING,
        READY,
        ENDED
    }

    /**
     * Receives the timeline's window count, not the Timeline itself.
     */
    default void onTimelineChanged(int timelineSize) {
    }

    default void onTracksChanged() {
    }

    default void onPlaybackStateChanged(boolean playWhenReady, PlaybackState playbackState) {
    }

    default void onPlayerError(Exception playerError) {
    }

    default void onPositionDiscontinuity() {
    }

    default void onPlaybackParametersChanged() {
    }

    default void onRendererError(Exception playerException) {
    }

    default void onCryptoError(Exception playerException) {
    }

    default void onProgress(long currentPos, long duration) {
    }

    default void onDrmSessionError(Exception e) {
    }

    default void onDrmKeysRemoved() {
    }

    default void onDrmKeysRestored() {
    }

    default void onDecoderError(Exception e) {
    }

    default void onStatusChanged(int status) {
    }

    default void onLoadingStarted() {
    }

    default void onLoadingFinished() {
    }

    default void onSeekStarted() {
    }

    default void onSeekFinished() {
    }

    default void onPlaybackEnded() {
    }

    default void onMediaMergeError(Exception e) {
    }

    default void onNonFatalError(Exception e) {
    }
}
