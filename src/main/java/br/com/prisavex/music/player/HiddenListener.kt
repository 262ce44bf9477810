package br.com.prisavex.music.player

/**
 * PlayerController.notifyIfHidden calls this when the widget fragment is not visible.
 */
interface HiddenListener { fun onHidden() }
