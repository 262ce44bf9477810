/*
 * Declares the music data operations as RxJava 1 Observables: loading home and playlists, fetching
 * next tracks, favoriting, playback, likes and lyrics. Every call except getNext takes profileId
 * and deviceId. Writes such as favorite, like and dislike return Observable<Void> and carry no
 * data back.
 */
package br.com.prisavex.music.repository

import br.com.prisavex.music.model.Home
import br.com.prisavex.music.model.Lyrics
import br.com.prisavex.music.model.MusicPlay
import br.com.prisavex.music.model.NextResponse
import br.com.prisavex.music.model.PlaylistResponse
import rx.Observable

interface MusicRepository {
    fun getHome(profileId: String, deviceId: String): Observable<Home>

    fun getPlaylist(
        playlistId: String,
        profileId: String,
        deviceId: String
    ): Observable<PlaylistResponse>

    fun getNext(playlistId: String):Observable<NextResponse>

    /**
     * Observable<Void> carries no body, so only the response status reports success.
     */
    fun favorite(playlistId: String,profileId: String,deviceId: String): Observable<Void>

    /**
     * This is the counterpart of favorite and also returns a bodiless Observable<Void>.
     */
    fun unfavorite(playlistId: String,profileId: String,deviceId: String): Observable<Void>

    fun getPlay(
        playlistIdentifier: String,
        artistId: String,
        musicId: String,
        profileId: String,
        deviceId: String
    ): Observable<MusicPlay>

    /**
     * like and dislike identify a track only by artistId and musicId, without the playlist id that
     * getPlay and getLyrics take.
     */
    fun like(artistId: String,musicId: String,profileId: String,deviceId: String): Observable<Void>

    fun dislike(artistId: String,musicId: String,profileId: String,deviceId: String): Observable<Void>

    fun getLyrics(
        playlistIdentifier: String,
        artistId: String,
        musicId: String,
        profileId: String,
        deviceId: String
    ): Observable<Lyrics>

}
