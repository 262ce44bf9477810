/*
 * Drives the screen list: it shows the screens stored by CastManager, then keeps polling the cast
 * connection state, and each time that state is Connected it probes every saved screen with a
 * timed connection and redraws the list with each screen's availability. All Rx work runs on the
 * io scheduler and delivers on the main thread. Every subscription is held in one
 * SubscriptionList. onStop releases that list and loadDevices replaces it, so loadDevices must run
 * again after onStop.
 */
package br.com.prisavex.selfcare.features.magicCast.screenManager

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.magicCast.core.CastManager
import br.com.prisavex.selfcare.features.magicCast.events.RegistrationCallback
import br.com.prisavex.selfcare.features.magicCast.model.CastDevice2
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus
import rx.android.schedulers.AndroidSchedulers
import rx.internal.util.SubscriptionList
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ScreenManagerPresenter2 constructor(val view: ScreenManagerView,
                                          private val preferences: AppPreferences,
                                          private val magicCast: CastManager,
                                          private var subscriptionList: SubscriptionList = SubscriptionList()) : ScreenManagerPresenter {

    /**
     * Set by loadScreens and read by checkScreens, so checkScreens must not run before loadScreens
     * has assigned it.
     */
    private lateinit var savedScreens: ArrayList<CastDevice2>

    override fun loadDevices() {

        // A fresh list is needed because an RxJava 1 SubscriptionList that onStop has unsubscribed
        // at once unsubscribes anything added to it later.
        subscriptionList = SubscriptionList()
        preferences.putBoolean("MAGIC_CAST_AU", true)

        loadScreens()
    }

    fun loadScreens() {

        savedScreens = magicCast.getScreens()
        view.showScreens(savedScreens)

        subscriptionList.add(magicCast.getConnectionState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // poll the connection state again 5 seconds after each completion
                .repeatWhen { it.delay(5, TimeUnit.SECONDS) }
                .subscribe {
                    when (it) {
                        // Other states are ignored: polling goes on and the list keeps its last
                        // availability flags.
                        AWSIotMqttClientStatus.Connected -> checkScreens()
                        else -> {}
                    }
                })
    }

    fun checkScreens() {
        for (device in savedScreens) {

            // Throws if a saved device has no id, which stops the loop before the devices after it
            // are probed.
            val deviceId = device.id!!

            subscriptionList.add(magicCast.connectScreenWithTimeout(deviceId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result ->
                        device.isAvailable = result == RegistrationCallback.Outcome.OK
                        // The whole list is redrawn once per probe result, so three saved screens
                        // give three redraws for each check.
                        view.showScreens(savedScreens)
                    })
        }
    }


    override fun deleteScreen(deviceId: String) {
        subscriptionList.add(magicCast.connectScreenById(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe() {
                    loadScreens()
                })
    }

    override fun selectDevice(deviceId: String) {
        magicCast.forgetScreen(deviceId)
        view.onDeviceRemoved()
    }

    override fun onStop() {
        subscriptionList.unsubscribe()
    }

}
