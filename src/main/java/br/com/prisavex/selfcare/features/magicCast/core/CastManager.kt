/*
 * Connects the app to cast screens over an AWS IoT MQTT link and shows the link's state on an
 * ImageButton. connect() reads the cached remote config and, only when its flag is on, connects
 * MQTT and runs setupControls. Once MQTT reports Connected, setupControls shows the button and
 * calls observeConnection, which starts a heartbeat to the stored screen topic and records the
 * outcome and matching device. Calls to MagicCastController are wrapped in Rx Observables that
 * emit one Outcome and complete. Callbacks, connectionStatus, connectedScreen and subscriptionList
 * are shared by these paths, and one process-wide instance comes from getInstance.
 */
package br.com.prisavex.selfcare.features.magicCast.core

import android.content.Context
import android.view.View
import android.widget.ImageButton
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore
import br.com.prisavex.selfcare.features.magicCast.events.ConnectionStatusCallback
import br.com.prisavex.selfcare.features.magicCast.events.HeartbeatCallback
import br.com.prisavex.selfcare.features.magicCast.events.MagicCastListener
import br.com.prisavex.selfcare.features.magicCast.events.RegistrationCallback
import br.com.prisavex.selfcare.features.magicCast.events.RegistrationCallback.Outcome
import br.com.prisavex.selfcare.features.magicCast.model.CastDevice2
import br.com.prisavex.selfcare.features.magicCast.model.Command
import br.com.prisavex.selfcare.features.magicCast.model.MagicCastMedia
import br.com.prisavex.selfcare.iot.IotConnection
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfig
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.google.gson.Gson
import it.sephiroth.android.library.tooltip.Tooltip
import rx.Observable
import rx.Observable.OnSubscribe
import rx.android.schedulers.AndroidSchedulers
import rx.internal.util.SubscriptionList
import rx.schedulers.Schedulers
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * Rx results that write connectionStatus or connectedScreen, or touch the button, are observed on
 * the main thread, so those fields are updated there.
 */
class CastManager(awsServices: IotConnection, private val preferences: AppPreferences) : Serializable {

    private val mqttManager: AWSIotMqttManager = awsServices.mqttManager
    private val credentialsProvider: AWSCredentialsProvider = awsServices.credentialsProvider
    private val magicCastCore: MagicCastController? = MagicCastController()
    private var callback: MagicCastListener? = null
    private var controllerCallback: HeartbeatCallback? = null
    private var subscriptionList = SubscriptionList()
    private var connectedScreen : CastDevice2? = null
    /**
     * Null until the first heartbeat outcome and again after disconnect; isConnected is true only
     * for OK.
     */
    private var connectionStatus : RegistrationCallback.Outcome? = null
    /**
     * Only the four-argument connect sets this, so the three-argument connect keeps whatever value
     * was set last.
     */
    private var showTooltip = false

    fun connect(context: Context, view: View?, callback: MagicCastListener) {
        this.callback = callback
        // A SubscriptionList that has been unsubscribed cannot hold new subscriptions, so it is
        // replaced after ending the old ones, including any heartbeat started by
        // setControllerCallback.
        subscriptionList.unsubscribe()
        subscriptionList = SubscriptionList()
        // When the cache holds no parsable config, fromJson can return null and the block below is
        // skipped, leaving the button without a listener.
        val remoteConfig =
            Gson().fromJson(preferences.getString("CACHE_REMOTE_CONFIG_SKY", ""), RemoteConfig::class.java)

        remoteConfig?.also {
            // The MQTT connection and the button wiring are both gated on isMenuRateAppActive;
            // with it off, only the listener is stored.
            if (it.flags.isMenuRateAppActive) {
                mqttManager.connect(credentialsProvider, null)
                setupControls(view, context)
            }
        }
    }
    fun connect(context: Context, view: View?, callback: MagicCastListener, showTooltip: Boolean) {
        this.showTooltip = showTooltip
        connect(context, view, callback)
    }

    /**
     * Starts a heartbeat for the stored topic without a button, so the outcome updates
     * connectionStatus and connectedScreen but no icon changes.
     */
    fun setControllerCallback(callback: HeartbeatCallback){
        controllerCallback = callback
        magicCastCore?.loadDeviceRegistry(preferences)?.also {
            it.topic?.let { id ->
                observeConnection(id, null)
            }
        }
    }

    fun clearCallbacks() {
        callback = null
        controllerCallback = null
    }

    /**
     * Clears the heartbeat callback only while it is still the given one, so a screen that
     * registered after it keeps its heartbeats.
     */
    fun clearControllerCallback(callback: HeartbeatCallback) {
        if (controllerCallback === callback) controllerCallback = null
    }

    fun isConnected() : Boolean = connectionStatus == Outcome.OK

    private fun setupControls(button: View?, context: Context?) {
        // MAGIC_CAST_AU false selects the badge icon; MAGIC_CAST_FU defaults to true until the
        // tooltip has been shown once.
        val bool = preferences.getBoolean("MAGIC_CAST_AU", false)
        val firstView = preferences.getBoolean("MAGIC_CAST_FU", true)

        button?.setOnClickListener {
            // Reports the status and device current at click time, not at setup.
            callback?.onDeviceResult(connectionStatus == Outcome.OK, connectedScreen)
        }
        (button as ImageButton?)?.setImageResource(if (!bool) R.drawable.ic_magic_cast_badge
        else R.drawable.ic_magic_cast)

            // getConnectionState may block on the controller's connect, so it runs on io while the
            // view changes run on the main thread.
            subscriptionList.add(getConnectionState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it == AWSIotMqttClientStatus.Connected) {
                        (button as ImageButton?)?.visibility = View.VISIBLE

                        // Showing the tooltip needs both the first-view flag and the caller's
                        // request; writing false afterwards keeps it from showing again.
                        if (firstView && showTooltip) {
                            showTooltip(button, context)
                            preferences.putBoolean("MAGIC_CAST_FU", false)
                        }

                        // The registry's topic is the id of the chosen screen; with no topic
                        // stored, no heartbeat is started.
                        magicCastCore?.loadDeviceRegistry(preferences)?.also { deviceRegistryStore ->
                            deviceRegistryStore.topic?.let { id ->
                                observeConnection(id, button)
                            }
                        }
                    } else {
                        (button as ImageButton?)?.visibility = View.GONE
                    }
                })
    }

    private fun observeConnection(screenId: String, button: View?) {
        subscriptionList.add(
            connectScreen(screenId, controllerCallback)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{ outcome ->
                    connectionStatus = outcome
                    // A non-OK outcome is still stored in connectionStatus but leaves
                    // connectedScreen and the icon unchanged.
                    if(outcome == Outcome.OK){
                        magicCastCore?.loadDeviceRegistry(preferences)?.devices?.forEach { device ->
                            if (device.id == screenId) {
                                // Only the registry device whose id equals screenId becomes
                                // connectedScreen and is sent to onDeviceEvent.
                                connectedScreen = device
                                (button as ImageButton?)?.setImageResource(R.drawable.ic_magic_cast_connected)
                                callback?.onDeviceEvent(device.id!!, device.name!!)
                            }
                        }
                    }
                })
    }

    private fun showTooltip(button: View?, context: Context?) {
        context?.also {
            // The tooltip is anchored below the button and closes on a tap inside or outside it.
            Tooltip.make(
                context,
                Tooltip.Builder()
                    .anchor(button, Tooltip.Gravity.BOTTOM)
                    .closePolicy(Tooltip.ClosePolicy().insidePolicy(true, true).outsidePolicy(true, true), 0L)
                    .withStyleId(R.style.ToolTipLayoutPdfInvoice)
                    .withArrow(true)
                    .withOverlay(false)
                    .maxWidth(it.resources, R.dimen.tooltip_width)
                    .text(it.resources, R.string.text_magic_cast_tooltip_first_time)
                    .build()
            ).apply {
                show()
            }
        }
    }

    /**
     * Each subscription starts a new heartbeat; the first onResult is emitted and completes the
     * stream, and results arriving after the subscriber has unsubscribed are dropped.
     */
    fun connectScreen(screenId: String, heartbeat: HeartbeatCallback?) =
        Observable.unsafeCreate(Observable.OnSubscribe<Outcome> { subscriber ->
            magicCastCore?.startHeartbeat(
                mqttManager,
                screenId,
                heartbeat,
                object : RegistrationCallback {
                    override fun onResult(screenId: String, response: Outcome) {
                        if (!subscriber.isUnsubscribed) {
                            subscriber.onNext(response)
                            subscriber.onCompleted()
                        }
                    }
                })
        })

    /**
     * Uses the same one-shot Outcome pattern around registerScreen, which receives the preferences
     * so the registry can be updated.
     */
    fun connectScreenByName(id: String, name: String) =
        Observable.unsafeCreate(OnSubscribe<Outcome> { subscriber ->
            magicCastCore?.registerScreen(
                id,
                name,
                preferences,
                object : RegistrationCallback {
                    override fun onResult(screenId: String, response: Outcome) {
                      if (!subscriber.isUnsubscribed) {
                            subscriber.onNext(response)
                            subscriber.onCompleted()
                      }
                    }
                })
        })

    /**
     * Wraps removeScreen for the given id in the same one-shot Outcome pattern.
     */
    fun connectScreenById(id: String) =
        Observable.unsafeCreate(OnSubscribe<Outcome> { subscriber ->
            magicCastCore?.removeScreen(
                id,
                preferences,
                object : RegistrationCallback {
                    override fun onResult(screenId: String, response: Outcome) {
                       if (!subscriber.isUnsubscribed) {
                            subscriber.onNext(response)
                            subscriber.onCompleted()
                        }
                    }
                })
        })

    /**
     * If pingScreen reports within 3 seconds, its Outcome is emitted; otherwise
     * timeoutSubscription takes over and emits TIMEOUT. For example, a reply at 1 s yields that
     * reply, and silence until 3 s yields TIMEOUT. The Rx timeout applies whatever withTimeout is.
     */
    fun connectScreenWithTimeout(screenId: String, withTimeout: Boolean = true) =
        Observable.unsafeCreate(OnSubscribe<Outcome> { subscriber ->
            magicCastCore?.pingScreen(
                mqttManager,
                screenId,
                withTimeout,
                object : RegistrationCallback {
                    override fun onResult(screenId: String, response: Outcome) {
                        if (!subscriber.isUnsubscribed) {
                            subscriber.onNext(response)
                            subscriber.onCompleted()
                        }
                    }
                })
        })
            .timeout(3, TimeUnit.SECONDS, timeoutSubscription(screenId))
            .subscribeOn(AndroidSchedulers.mainThread())

    fun getConnectionState() : Observable<AWSIotMqttClientStatus> {
        // getConnectionState is not public on AWSIotMqttManager, so it is read through reflection
        val getState = mqttManager.javaClass.getDeclaredMethod("getConnectionState")
        getState.isAccessible = true;
        // The state is compared by its string form; when already Connected the stream emits at
        // once without calling the controller's connect.
        return if (getState.invoke(mqttManager)?.toString() == "Connected"){
            Observable.just(AWSIotMqttClientStatus.Connected)
        }else{
            Observable.unsafeCreate(OnSubscribe<AWSIotMqttClientStatus> { subscriber ->
                magicCastCore?.connect(mqttManager, credentialsProvider, object :
                    ConnectionStatusCallback {
                    // Statuses other than Connected are ignored, so this stream stays open until
                    // the link connects.
                    override fun onStatus(status: AWSIotMqttClientStatus) {
                        if (!subscriber.isUnsubscribed) {
                            if (status == AWSIotMqttClientStatus.Connected) {
                                subscriber.onNext(status)
                                subscriber.onCompleted()
                            }
                        }
                    }
                })
            })
        }
    }

    // Fallback emitted when the screen does not answer before the timeout
    private fun timeoutSubscription(screenId: String) = Observable.unsafeCreate(OnSubscribe<Outcome> { subscriber ->
        if (!subscriber.isUnsubscribed) {
            // Errors from unsubscribing are swallowed so TIMEOUT is still emitted and the caller
            // is not left waiting.
            try {
                mqttManager.unsubscribeTopic(screenId)
            } catch (e: Exception) {
            }
            subscriber.onNext(Outcome.TIMEOUT)
            subscriber.onCompleted()
        }
    })

    /**
     * Delegates to the controller, which receives the preferences where the registry is kept.
     */
    fun forgetScreen(screenId: String) {
        magicCastCore?.forgetScreen(screenId, preferences)
    }

    fun disconnect(view: View?) {
        // The unpair result is ignored; local state is cleared right away without waiting for it.
        magicCastCore?.unpairScreen(mqttManager, preferences, object : RegistrationCallback {
            override fun onResult(screenId: String, response: Outcome) {}
        })
        connectedScreen = null
        connectionStatus = null
        // The view is cast to ImageButton and reset to the plain icon.
        view?.let {
            (view as ImageButton).setImageResource(R.drawable.ic_magic_cast)
        }
    }

    fun getScreens(): ArrayList<CastDevice2> {
        // Throws NullPointerException when no registry or device list loads.
        return magicCastCore?.loadDeviceRegistry(preferences)?.devices!!
    }

    fun getSelectedScreen(): CastDevice2? {
        // Returns the registry device whose id equals the stored topic, reloading the registry for
        // each comparison, or null when none matches.
        magicCastCore?.loadDeviceRegistry(preferences)!!.also {
            it.devices.forEach { device ->
                if(device.id == magicCastCore?.loadDeviceRegistry(preferences)!!.topic){
                    return device
                }
            }
        }
        return null
    }

    fun sendMedia(media: MagicCastMedia) {
        // sendMedia, play and seek all target the selected screen and throw when none is selected
        // or its id is null.
        magicCastCore?.sendMedia(mqttManager, getSelectedScreen()!!.id!!, media)
    }

    fun play() {
        magicCastCore?.sendCommand(mqttManager, getSelectedScreen()!!.id!!, Command.PLAY, null)
    }

    fun seek(position: Long) {
        // The position is sent as its decimal string, for example 15000 becomes "15000".
        magicCastCore?.sendCommand(mqttManager, getSelectedScreen()!!.id!!, Command.SEEK, position.toString())
    }

    companion object {
        @Volatile
        private var instance: CastManager? = null
        fun getInstance(context: Context): CastManager {
            return instance ?: synchronized(this) {
                instance ?: createInstance(context).also {
                    instance = it
                }
            }
        }

        private fun createInstance(context: Context): CastManager {
            return CastManager(
                IotConnection(
                    context
                ),
                SharedPreferencesStore(
                    context
                )
            )
        }
    }
}
