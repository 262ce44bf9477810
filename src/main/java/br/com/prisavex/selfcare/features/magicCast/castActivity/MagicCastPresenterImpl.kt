/*
 * Drives the cast flow for the activity: setMedia stores the media and closes the screen if no
 * screen is selected; otherwise it shows the media and tracks the page. start subscribes to the
 * manager's connection state, and each Connected status starts a timed registration with the
 * selected screen. An OK outcome sends the media, tracks success and closes the screen; any other
 * outcome tracks an error and shows the dialog. Both streams do their work on the io scheduler and
 * deliver results on the main thread, and every subscription goes into one list that release
 * unsubscribes.
 */
package br.com.prisavex.selfcare.features.magicCast.castActivity

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.magicCast.core.CastManager
import br.com.prisavex.selfcare.features.magicCast.events.RegistrationCallback
import br.com.prisavex.selfcare.features.magicCast.model.MagicCastMedia
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback
import rx.android.schedulers.AndroidSchedulers
import rx.internal.util.SubscriptionList
import rx.schedulers.Schedulers
import java.io.Serializable

class MagicCastPresenterImpl(val view: MagicCastView,
                             private val preferences: AppPreferences,
                             val magicCast: CastManager,
                             private val subscriptionList: SubscriptionList = SubscriptionList()
) : MagicCastPresenter {

  private lateinit var skyPlayMedia: MagicCastMedia

  override fun setMedia(serializable: Serializable) {
    // Any other Serializable type throws a ClassCastException here.
    this.skyPlayMedia = serializable as MagicCastMedia

    if (magicCast.getSelectedScreen() == null) {
      view.closeScreen()
      return
    }

    view.showMedia(magicCast.getSelectedScreen()?.name!!, this.skyPlayMedia.mediaTitle!!, this.skyPlayMedia.coverUrl!!)
    view.trackCastPage(this.skyPlayMedia)
  }

  override fun start() {
    subscriptionList.add(magicCast.getConnectionState()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { status ->
          if (status == AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected) {
            loadMediaInfo()
          }
        }
    )
  }

  private fun loadMediaInfo() {
    // setMedia must have run first, because skyPlayMedia is lateinit.
    subscriptionList.add(magicCast.connectScreenWithTimeout(magicCast.getSelectedScreen()!!.id!!, false)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { outcome ->
          if (outcome === RegistrationCallback.Outcome.OK) {
            magicCast.sendMedia(skyPlayMedia)
            view.trackCastSuccess(skyPlayMedia)
            view.closeScreen()
          } else {
            view.trackCastError(skyPlayMedia)
            view.showConnectionError()
          }
        })
  }

  override fun release() {
    subscriptionList.unsubscribe()
  }
}
