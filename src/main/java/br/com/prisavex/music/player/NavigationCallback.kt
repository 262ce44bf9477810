package br.com.prisavex.music.player

interface NavigationCallback {
  /**
   * Invoked by SkyMusic.notifyNavigation once registered through SkyMusic.setNavCallback.
   */
  fun onNavigate()
}
