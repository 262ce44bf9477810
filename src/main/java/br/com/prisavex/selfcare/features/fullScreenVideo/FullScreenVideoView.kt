/*
 * Declares the two callbacks a presenter uses to answer the activity.
 */
package br.com.prisavex.selfcare.features.fullScreenVideo

import br.com.prisavex.skyplayer.player.track.MediaInfo2

interface FullScreenVideoView {
    fun playMedia(media: MediaInfo2)
    fun showError(throwable: Throwable)
}
