/*
 * Releases each MediaPlayer once its playback completes, freeing its resources.
 */
package br.com.prisavex.selfcare.features.magicCast.castActivity

import android.media.MediaPlayer

object MagicCastActivityPlayerCompletionListener : MediaPlayer.OnCompletionListener {

  override fun onCompletion(mp: MediaPlayer) {
    mp.release()
  }
}
