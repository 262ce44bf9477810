/*
 * Holds shared player state in a single object. initialize stores the session's profile, device,
 * item index and tracker, creates the widget fragment, event bus and interactor component, and
 * returns the home fragment. pause and resume flip the paused flag, forward to the playback
 * control and the service's player, then reshow the notification if a service is set. The
 * background variants use a second flag so the paused state can be restored later. Listeners and
 * callbacks are nullable and are skipped while null.
 */
package br.com.prisavex.music.player

import android.content.Context
import android.content.Intent
import br.com.prisavex.music.bus.EventBus
import br.com.prisavex.music.di.app.AppComponent
import br.com.prisavex.music.di.app.InteractorProvider
import br.com.prisavex.music.di.module.ApiModule
import br.com.prisavex.music.di.module.InteractorModule
import br.com.prisavex.music.helpers.NotificationHelper
import br.com.prisavex.music.helpers.PlayerStateHelper
import br.com.prisavex.music.media.EventTracker
import br.com.prisavex.music.services.MusicPlayerService
import br.com.prisavex.music.ui.fragment.HomeMusicFragment
import br.com.prisavex.music.ui.fragment.SkyMusicWidgetFragment

class PlayerController private constructor() {

  private var hiddenListener: HiddenListener? = null
  private var navigator: ScreenListener? = null
  private var navCallback: NavigationCallback? = null
  private var component: InteractorProvider? = null
  private var musicWidgetFragment: SkyMusicWidgetFragment? = null
  private var playbackControl: PlaybackControl? = null
  private var rxBus: EventBus? = null
  /**
   * True between a pause() and the next resume(); both methods act only when this flag changes, so
   * repeated calls do nothing.
   */
  private var paused: Boolean = false
  /**
   * Set by pauseInBackground so that resumeFromBackground knows to pause again.
   */
  private var pausedInBackground: Boolean = false
  private var playerService: MusicPlayerService? = null
  private var intent: Intent? = null
  private var analytics: EventTracker? = null
  /**
   * Stays -1 until initialize supplies an index.
   */
  private var itemIndex: Int = -1

  private var profileId = ""
  private var deviceId = ""

  enum class Screen(value: String) { HOME("home"), PLAYLIST("playlist") }

  object AppHolder {
    @JvmStatic
    val instance = PlayerController()
  }

  fun getNavigator() = navigator

  fun setIntent(intent: Intent?) {
    this.intent = intent
  }

  fun setPlayerService(service: MusicPlayerService?) {
    this.playerService = service
  }

  fun getPlayerService() = playerService

  fun getAnalytics() = analytics

  fun initialize(itemIndex: Int, profileId: String, deviceId: String, analytics: EventTracker): HomeMusicFragment {
    this.analytics = analytics
    this.itemIndex = itemIndex
    this.profileId = profileId
    this.deviceId = deviceId
    musicWidgetFragment = SkyMusicWidgetFragment.newInstance()
    // Keeps an existing bus, so subscribers already observing it are not cut off by a fresh
    // PublishSubject.
    if (rxBus == null) rxBus = EventBus()
    // Builds the component now; later getComponent calls return this cached one.
    getComponent()
    return HomeMusicFragment.newInstance()
  }

  fun removeNotification() {
    playerService?.let {
      NotificationHelper.cancelNotification(it)
    }
  }

  /**
   * Before initialize, each call returns a fresh fragment that is not stored.
   */
  fun getMusicWidgetFragment() = musicWidgetFragment ?: SkyMusicWidgetFragment.newInstance()

  fun getRxBus(): EventBus {
    if (rxBus == null) {
      rxBus = EventBus()
    }
    return rxBus!!
  }

  fun setNavCallback(navCallback: NavigationCallback) {
    this.navCallback = navCallback
  }

  fun pause() {
    if (!paused) {
      playbackControl?.pause()
      paused = true

      playerService?.requestAudioFocus()
      playerService?.player?.setPlayWhenReady(true)
      playerService?.let {
        startService(it.baseContext)
      }
    }
  }

  fun resume() {
    when (paused) {
      true -> {
        playbackControl?.resume()
        paused = false
        playerService?.player?.setPlayWhenReady(false)
        playerService?.let {
          startService(it.baseContext)
        }
      }
      else -> {}
    }
  }

  /**
   * Acts only when paused: it sets the flag and calls resume, which clears paused;
   * resumeFromBackground then calls pause to bring that state back.
   */
  fun pauseInBackground() {
    when (paused) {
      true -> {
        pausedInBackground = true
        resume()
      }
      else -> {}
    }
  }

  fun resumeFromBackground() {
    when (pausedInBackground) {
      true -> {
        pausedInBackground = false
        pause()
      }
      else -> {}
    }
  }

  fun release() {
    // Running resume first leaves paused false, and any notification it shows still carries the
    // artist and song, which are cleared only afterwards.
    resume()

    PlayerStateHelper.artist = ""
    PlayerStateHelper.song = ""

    // The player is released before its reference is dropped, because nulling it first would lose
    // the only handle to release.
    playerService?.player?.release()
    playerService?.player = null
  }

  fun isPaused() = paused

  fun startService(context: Context) {
    NotificationHelper
        .showNotification(
            context,
            PlayerStateHelper.artist,
            PlayerStateHelper.song
        )
  }

  fun getProfileId() = profileId
  fun getDeviceId() = deviceId

  fun getItemIndex() = itemIndex

  fun getComponent(): InteractorProvider {
    if (component == null) {
      component = AppComponent
          .builder()
          .apiModule(ApiModule())
          .module(InteractorModule())
          .build()
    }
    return component!!
  }

  fun notifyIfHidden() {
    // A fragment that was never added reports not visible, so the listener also fires before the
    // widget is shown.
    when (getMusicWidgetFragment().isVisible) {
      false -> hiddenListener?.onHidden()
      else -> {}
    }
  }

  fun notifyNavigation() { navCallback?.onNavigate() }

  companion object {
    /**
     * Delegates to AppHolder.instance, so both accessors return the same object.
     */
    val instance by lazy { AppHolder.instance }
  }
}
