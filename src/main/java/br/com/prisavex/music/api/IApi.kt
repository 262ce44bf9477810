/*
 * Describes the music REST endpoints as Retrofit GET calls, with every argument sent as a query
 * parameter. ApiClient turns it into a client whose paths resolve under its base URL, with Gson
 * decoding the replies into RxJava Observables. Each call returns a cold Observable, so no request
 * goes out until something subscribes.
 */
package br.com.prisavex.music.api

import br.com.prisavex.music.model.Home
import br.com.prisavex.music.model.Lyrics
import br.com.prisavex.music.model.MusicPlay
import br.com.prisavex.music.model.NextResponse
import br.com.prisavex.music.model.PlaylistResponse
import rx.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface IApi {

    @GET("home")
    fun getHome(@Query("profileId") profileId: String, @Query("deviceId") deviceId: String): Observable<Home>

    @GET("playlist")
    fun getPlaylist(@Query("playlistId") playlistId: String, @Query("profileId") profileId: String, @Query("deviceId") deviceId: String): Observable<PlaylistResponse>

    @GET("play")
    fun getPlay(@Query("playlistId") playlistId: String, @Query("artistId") artistId: String, @Query("musicId") musicId: String, @Query("profileId") profileId: String, @Query("deviceId") deviceId: String): Observable<MusicPlay>

    /**
     * Unlike the other reads, next takes only the playlist and sends no profile or device.
     */
    @GET("next")
    fun getNext(@Query("playlistId") playlistId: String): Observable<NextResponse>

    @GET("lyrics")
    fun getLyrics(@Query("playlistId") playlistId: String, @Query("artistId") artistId: String, @Query("musicId") musicId: String, @Query("profileId") profileId: String, @Query("deviceId") deviceId: String): Observable<Lyrics>

    /**
     * Reports the listening time for one song as the integer time query. With the Void type,
     * callers see only completion or error.
     */
    @GET("listeningtime")
    fun listeningTime(@Query("artistId") artistId: String, @Query("playlistId") playlistId: String, @Query("musicId") musicId: String, @Query("profileId") profileId: String, @Query("deviceId") deviceId: String, @Query("time") time: Int): Observable<Void>

    /**
     * like and unlike identify the song by artist and music alone, while favorite and unfavorite
     * below act on a whole playlist.
     */
    @GET("like")
    fun likeMyMusic(@Query("artistId") artistId: String, @Query("musicId") musicId: String, @Query("profileId") profileId: String, @Query("deviceId") deviceId: String): Observable<Void>

    @GET("unlike")
    fun dislikeMyMusic(@Query("artistId") artistId: String, @Query("musicId") musicId: String, @Query("profileId") profileId: String, @Query("deviceId") deviceId: String): Observable<Void>

    @GET("favorite")
    fun favorite(@Query("playlistId") playlistId: String, @Query("profileId") profileId: String, @Query("deviceId") deviceId: String): Observable<Void>

    @GET("unfavorite")
    fun unfavorite(@Query("playlistId") playlistId: String, @Query("profileId") profileId: String, @Query("deviceId") deviceId: String): Observable<Void>
}
