/*
 * Enumerates playback events; HeadsetReceiver posts PAUSE on the player's bus.
 */
package br.com.prisavex.music.event

enum class PlaybackAction {
    PAUSE, PLAY, NEW_SONG, NEW_ARTIST
}
