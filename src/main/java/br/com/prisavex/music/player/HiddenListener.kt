package br.com.prisavex.music.player

/**
 * SkyMusic.notifyIfHidden calls this when the widget fragment is not visible.
 */
interface HiddenListener { fun onHidden() }
