/*
 * Presenter contract; the activity calls setMedia, then start on swipe, then release on destroy.
 */
package br.com.prisavex.selfcare.features.magicCast.castActivity

import java.io.Serializable

interface MagicCastPresenter {
  fun setMedia(media: Serializable)
  fun start()
  fun release()
}
