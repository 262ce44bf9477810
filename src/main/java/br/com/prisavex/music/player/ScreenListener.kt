package br.com.prisavex.music.player

import br.com.prisavex.music.player.SkyMusic.Screen

interface ScreenListener {

  /**
   * Receives one of SkyMusic.Screen's two values, HOME or PLAYLIST.
   */
  fun onScreenChanged(screen: Screen)
}
