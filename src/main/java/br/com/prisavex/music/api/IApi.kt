package br.com.prisavex.music.api

import br.com.prisavex.music.model.Home
import br.com.prisavex.music.model.Lyrics
import br.com.prisavex.music.model.MusicPlay
import br.com.prisavex.music.model.NextResponse
import br.com.prisavex.music.model.PlaylistResponse
import e.e_2
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit endpoints. Paths resolve against ApiClient's base URL, and every call is a GET, so all
 * arguments travel in the query string.
 */
interface IApi {

    /**
     * Most calls send profileId and deviceId. getNext sends only playlistId.
     */
    @GET("home")
    fun getHome(@Query("profileId") profileId: String, @Query("deviceId") deviceId: String): e_2<Home>

    @GET("playlist")
    fun getPlaylist(@Query("playlistId") playlistId: String, @Query("profileId") profileId: String, @Query("deviceId") deviceId: String): e_2<PlaylistResponse>

    @GET("play")
    fun getPlay(@Query("playlistId") playlistId: String, @Query("artistId") artistId: String, @Query("musicId") musicId: String, @Query("profileId") profileId: String, @Query("deviceId") deviceId: String): e_2<MusicPlay>

    @GET("next")
    fun getNext(@Query("playlistId") playlistId: String): e_2<NextResponse>

    @GET("lyrics")
    fun getLyrics(@Query("playlistId") playlistId: String, @Query("artistId") artistId: String, @Query("musicId") musicId: String, @Query("profileId") profileId: String, @Query("deviceId") deviceId: String): e_2<Lyrics>

    /**
     * time goes out as a plain Int query value. Its unit is not fixed here.
     */
    @GET("listeningtime")
    fun listeningTime(@Query("artistId") artistId: String, @Query("playlistId") playlistId: String, @Query("musicId") musicId: String, @Query("profileId") profileId: String, @Query("deviceId") deviceId: String, @Query("time") time: Int): e_2<Void>

    /**
     * Void responses have no body to convert. Callers only see whether the call succeeded or
     * failed.
     */
    @GET("like")
    fun likeMyMusic(@Query("artistId") artistId: String, @Query("musicId") musicId: String, @Query("profileId") profileId: String, @Query("deviceId") deviceId: String): e_2<Void>

    @GET("unlike")
    fun dislikeMyMusic(@Query("artistId") artistId: String, @Query("musicId") musicId: String, @Query("profileId") profileId: String, @Query("deviceId") deviceId: String): e_2<Void>

    @GET("favorite")
    fun favorite(@Query("playlistId") playlistId: String, @Query("profileId") profileId: String, @Query("deviceId") deviceId: String): e_2<Void>

    @GET("unfavorite")
    fun unfavorite(@Query("playlistId") playlistId: String, @Query("profileId") profileId: String, @Query("deviceId") deviceId: String): e_2<Void>
}
