package br.com.prisavex.music.player

import br.com.prisavex.music.player.PlayerController.Screen

interface ScreenListener {

  /**
   * Receives one of PlayerController.Screen's two values, HOME or PLAYLIST.
   */
  fun onScreenChanged(screen: Screen)
}
