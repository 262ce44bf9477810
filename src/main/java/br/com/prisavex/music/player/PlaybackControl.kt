package br.com.prisavex.music.player

/**
 * PlayerController calls pause only when not paused, and resume only when paused.
 */
interface PlaybackControl {

  fun resume()

  fun pause()
}
