/*
 * Declares the tracking calls available to the player code. They carry category, action and label
 * strings, plus song, artist or playlist names where needed, and index windows over carousels and
 * playlists.
 */
package br.com.prisavex.music.media

import br.com.prisavex.music.model.Carousel
import br.com.prisavex.music.model.Playlist

interface EventTracker {
    fun clear()
    /**
     * The signature alone does not say whether endIndex is inclusive, so callers and
     * implementations must agree on it.
     */
    fun trackPlaylist(carousel: Carousel, carouselIndex: Int, playlists: List<Playlist>, startIndex: Int, endIndex: Int)
    fun trackScreen(screen: String)
    fun trackEvent(category: String, action: String)
    fun trackAction(category: String, action: String, label: String)
    fun trackSong(category: String, action: String, label: String, song: String)
    fun trackSongDetails(category: String, action: String, label: String, songName: String, artistName: String)
    fun trackPlayback(category: String, action: String, label: String, songName: String, artistName: String, playlistName: String)
    fun trackQueue(carousels: List<Carousel>, startIndex: Int, endIndex: Int)
    fun reportError(message: String)
    fun reportSearch(category: String, action: String, label: String)
    fun reportPlayback(category: String, action: String, label: String, songName: String)
    fun reportSongDetails(category: String, action: String, label: String, songName: String, artistName: String)
    fun logEvent(event: String)
    fun logSongEvent(category: String, action: String, label: String, songName: String)
    fun dispatchEvent(event: String)
}
