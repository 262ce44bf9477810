/*
 * Implements MusicRepository by passing each call straight to IApi, with no caching, threading or
 * error handling added. Arguments are passed by position, so IApi's parameter order must match or
 * the values would be swapped.
 */
package br.com.prisavex.music.repository.impl

import br.com.prisavex.music.api.IApi
import br.com.prisavex.music.model.Home
import br.com.prisavex.music.model.Lyrics
import br.com.prisavex.music.model.MusicPlay
import br.com.prisavex.music.model.NextResponse
import br.com.prisavex.music.model.PlaylistResponse
import br.com.prisavex.music.repository.MusicRepository
import rx.Observable

/**
 * api is the only dependency. Each Observable comes straight from it, so when and on which thread
 * the request runs depends on IApi alone.
 */
class MusicRepositoryImpl(private val api: IApi): MusicRepository {
    override fun getHome(profileId: String, deviceId: String): Observable<Home> = api.getHome(profileId,deviceId)

    override fun getPlaylist(
        playlistId: String,
        profileId: String,
        deviceId: String
    ): Observable<PlaylistResponse> =
        api.getPlaylist(playlistId, profileId,deviceId)

    override fun favorite(playlistId: String,profileId: String,deviceId: String): Observable<Void> =
        api.favorite(playlistId,profileId,deviceId)

    override fun unfavorite(playlistId: String,profileId: String,deviceId: String): Observable<Void> =
        api.unfavorite(playlistId,profileId,deviceId)

    override fun getPlay(
        playlistIdentifier: String,
        artistId: String,
        musicId: String,
        profileId: String,
        deviceId: String
    ): Observable<MusicPlay> =
        api.getPlay(playlistIdentifier,artistId,musicId,profileId,deviceId)

    /**
     * like and dislike call IApi methods with different names, likeMyMusic and dislikeMyMusic.
     */
    override fun like(artistId: String, musicId: String, profileId: String, deviceId: String): Observable<Void> =
        api.likeMyMusic(artistId,musicId,profileId,deviceId)

    override fun dislike(artistId: String, musicId: String, profileId: String, deviceId: String): Observable<Void> =
        api.dislikeMyMusic(artistId,musicId,profileId,deviceId)

    override fun getLyrics(
        playlistIdentifier: String,
        artistId: String,
        musicId: String,
        profileId: String,
        deviceId: String
    ): Observable<Lyrics> =
        api.getLyrics(playlistIdentifier,artistId,musicId,profileId,deviceId)


    /**
     * getNext passes only the playlist id, so no profile or device id is sent.
     */
    override fun getNext(playlistId: String): Observable<NextResponse> = api.getNext(playlistId)
}
