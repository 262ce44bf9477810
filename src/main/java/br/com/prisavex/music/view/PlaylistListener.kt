package br.com.prisavex.music.view

/**
 * Callbacks for a track change with its ids, for readiness and for an error.
 */
interface PlaylistListener {
    fun onTrackChanged(
        identifier: String,
        artistId: String,
        trackId: String
    )

    fun onReady()
    fun onError()
}
