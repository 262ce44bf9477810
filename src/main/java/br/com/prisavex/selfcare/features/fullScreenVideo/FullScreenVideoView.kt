package br.com.prisavex.selfcare.features.fullScreenVideo

import br.com.prisavex.skyplayer.player.model.SkyPlayMedia

/**
 * Callbacks through which a presenter reports playable media or an error.
 */
interface FullScreenVideoView {
    fun playMedia(media: SkyPlayMedia)
    fun showError(throwable: Throwable)
}
