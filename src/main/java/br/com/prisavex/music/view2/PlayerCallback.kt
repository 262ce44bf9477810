/*
 * Player event callbacks for play, artist or song changes, new Lyrics, and errors.
 */
package br.com.prisavex.music.view2

import br.com.prisavex.music.model.Lyrics

interface PlayerCallback {

   fun onPlay()
   fun onArtistChanged()
   fun onSongChanged()
   fun onError(message: String)
   fun onTrackChanged(lyrics: Lyrics)
}
