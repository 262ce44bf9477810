package br.com.prisavex.music.repository

import br.com.prisavex.music.model.Home
import br.com.prisavex.music.model.Lyrics
import br.com.prisavex.music.model.MusicPlay
import br.com.prisavex.music.model.NextResponse
import br.com.prisavex.music.model.PlaylistResponse
import retrofit2.Call

/**
 * Each method returns a Retrofit Call that has not run yet. The caller must execute or enqueue it.
 * A Call runs only once, so clone it to retry.
 */
interface MusicRepository {
    fun getHome(profileId: String, deviceId: String): Call<Home>

    fun getPlaylist(
        playlistId: String,
        profileId: String,
        deviceId: String
    ): Call<PlaylistResponse>

    fun getNext(playlistId: String):Call<NextResponse>

    /**
     * Call<Void> carries no body, so only the response status reports success.
     */
    fun favorite(playlistId: String,profileId: String,deviceId: String): Call<Void>

    fun unfavorite(playlistId: String,profileId: String,deviceId: String): Call<Void>

    fun getPlay(
        playlistIdentifier: String,
        artistId: String,
        musicId: String,
        profileId: String,
        deviceId: String
    ): Call<MusicPlay>

    fun like(artistId: String,musicId: String,profileId: String,deviceId: String): Call<Void>

    fun dislike(artistId: String,musicId: String,profileId: String,deviceId: String): Call<Void>

    fun getLyrics(
        playlistIdentifier: String,
        artistId: String,
        musicId: String,
        profileId: String,
        deviceId: String
    ): Call<Lyrics>

}
