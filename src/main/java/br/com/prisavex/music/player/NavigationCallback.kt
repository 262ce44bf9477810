package br.com.prisavex.music.player

interface NavigationCallback {
  /**
   * Invoked by PlayerController.notifyNavigation once registered through PlayerController.setNavCallback.
   */
  fun onNavigate()
}
