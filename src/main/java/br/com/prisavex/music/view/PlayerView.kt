package br.com.prisavex.music.view

/**
 * Playback callbacks, where onPlayData passes the playlist, artist and music ids.
 */
interface PlayerView {
     fun onPlay()
     fun onPlayData(
        playlistIdentifier: String,
        artistId: String,
        musicId: String)
     fun onPause()
     fun onStop()

}
