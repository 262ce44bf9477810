/*
 * Measures how long the current track has played and reports that time. startTracking stamps the
 * ids and start time, and switchTrack or flush call sendElapsed. sendElapsed sends the whole
 * seconds since that stamp to the tracker held by PlayerController and to the listening-time API.
 * Device and profile ids are read from PlayerController and stay empty strings until its
 * initialize runs.
 */
package br.com.prisavex.music.tracker

import br.com.prisavex.music.api.ApiClient
import br.com.prisavex.music.api.IApi
import br.com.prisavex.music.helpers.PlayerStateHelper
import br.com.prisavex.music.player.PlayerController
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit

class MusicLogger {

  /**
   * 0 means no track has been started yet.
   */
  private val unset = 0L

  private var api: IApi = ApiClient().createApi()
  private var startedAt = unset

  private var artistId = ""
  private var musicId = ""
  private var playlistId = ""

  private object Holder {
    val INSTANCE = MusicLogger()
  }

  fun startTracking(artistId: String, musicId: String, playlistId: String) {
    this.artistId = artistId
    this.musicId = musicId
    this.playlistId = playlistId
    this.startedAt = Date().time
  }

  fun flush() {
    sendElapsed()
  }

  fun switchTrack(artistId: String, musicId: String, playlistId: String) {
    // Sends the old track's time before its ids and start stamp are overwritten.
    sendElapsed()
    startTracking(artistId, musicId, playlistId)
  }

  fun elapsedSeconds(): Int {
    val date = Date()
    date.time = startedAt
    val endTimestamp = Date().time
    val elapsedMillis = endTimestamp - date.time
    // Truncates toward zero: a start at 10,000 ms and a current time of 12,750 ms give 2,750 ms,
    // which reports as 2 seconds.
    return TimeUnit.MILLISECONDS.toSeconds(elapsedMillis).toInt()
  }

  private fun sendElapsed() {
    val elapsed = elapsedSeconds()

    // Nothing to report until a track was started and some time has passed
    when (startedAt == unset) {
      true -> return
      else -> {}
    }

    when (elapsed == 0) {
      true -> return
      else -> {}
    }

    val deviceId = PlayerController.instance.getDeviceId()
    val profileId = PlayerController.instance.getProfileId()

    val analytics = PlayerController.instance.getAnalytics()
    analytics?.let {
      val song = PlayerStateHelper.playlist
      val title = song?.title ?: ""
      it.trackSong(
          title,
          elapsed.toString(),
          PlayerStateHelper.song,
          PlayerStateHelper.artist
      )
    }

    // Runs on the io scheduler; a success is ignored and errors are only printed.
    api
        .listeningTime(
            artistId,
            playlistId,
            musicId,
            profileId,
            deviceId,
            elapsed
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ }, { it.printStackTrace() })
  }

  companion object {
    val instance by lazy { Holder.INSTANCE }
  }
}
