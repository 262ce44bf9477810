/*
 * Callbacks for a load that starts, completes or fails, and for Playlist additions and removals.
 */
package br.com.prisavex.music.view2

import br.com.prisavex.music.model.Playlist

interface ItemCallback {
   fun onStart()
   fun onComplete()
   fun onError(message: String)
   fun onItemAdded(song: Playlist)
   fun onItemRemoved(song: Playlist)
}
