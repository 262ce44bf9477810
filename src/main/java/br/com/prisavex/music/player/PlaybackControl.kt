package br.com.prisavex.music.player

/**
 * SkyMusic calls pause only when not paused, and resume only when paused.
 */
interface PlaybackControl {

  fun resume()

  fun pause()
}
