/*
 * Callbacks the presenter uses to drive the cast screen: show the device and media, close the
 * screen, report a connection error, and send three analytics events.
 */
package br.com.prisavex.selfcare.features.magicCast.castActivity

import br.com.prisavex.selfcare.features.magicCast.model.MagicCastMedia

interface MagicCastView {
  fun showMedia(deviceName: String,  mediaName: String, mediaCoverUrl: String)
  fun closeScreen()
  fun showConnectionError()

  fun trackCastPage(magicCastMedia: MagicCastMedia)
  fun trackCastSuccess(magicCastMedia: MagicCastMedia)
  fun trackCastError(magicCastMedia: MagicCastMedia)
}
