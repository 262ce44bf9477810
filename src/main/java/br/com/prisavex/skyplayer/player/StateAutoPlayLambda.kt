/*
 * A no-argument callback that calls getPercentDownloaded with 14, then hands the stored
 * MediaDetail and true to its result.
 */
package br.com.prisavex.skyplayer.player

import br.com.prisavex.models.skyplayer.MediaDetail

class StateAutoPlayLambda(
  private val v: SkyPlayerV2,
  private val detail: MediaDetail
) : () -> Unit {

  override fun invoke() {
    playDetail()
  }

  fun playDetail() {
    SkyPlayerV2.getPercentDownloaded(v, 14)
    // Nothing is played when getPercentDownloaded(v) returns null.
    SkyPlayerV2.getPercentDownloaded(v)?.getPercentDownloaded(detail, true)
  }
}
