package br.com.prisavex.selfcare.features.magicCast.core

import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.magicCast.events.ConnectionStatusCallback
import br.com.prisavex.selfcare.features.magicCast.events.HeartbeatCallback
import br.com.prisavex.selfcare.features.magicCast.events.RegistrationCallback
import br.com.prisavex.selfcare.features.magicCast.model.CastDevice2
import br.com.prisavex.selfcare.features.magicCast.model.Command
import br.com.prisavex.selfcare.features.magicCast.model.DeviceRegistry
import br.com.prisavex.selfcare.features.magicCast.model.MagicCastMessage
import br.com.prisavex.selfcare.features.magicCast.model.MagicCastMedia
import br.com.prisavex.selfcare.features.magicCast.model.MessageBuilder
import br.com.prisavex.selfcare.features.magicCast.model.MessageType
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.google.gson.Gson

/**
 * Manages Magic Cast screens over AWS IoT MQTT and keeps the registered screens in local storage
 */
class MagicCastController {

    /**
     * Register a Magic Cast screen to your apps local storage
     * Any stored screen with the same [screenId] is replaced
     *
     * @param screenId the id of the screen
     * @param screenName the name given to the screen, to be presented to the user
     * @param preferences the app's shared preferences
     * @param callback that informs the result of the operation
     */
    fun registerScreen(screenId: String, screenName: String, preferences: AppPreferences, callback: RegistrationCallback) {

        val registry = loadDeviceRegistry(preferences)

        // The name check runs before the old entry is removed, so re-registering an id under the
        // name it already has reports ALREADY_REGISTERED and leaves storage unchanged.
        if (rejectDuplicateName(screenId, screenName, registry, callback)) {
            return
        }

        // remove existing
        registry.devices.removeAll { it.id == screenId }

        // adds brand new one to list
        val device = CastDevice2(screenId, screenName, null)
        // New entries always start with a null third field, even when an earlier entry for this id
        // was just removed.
        registry.devices.add(device)

        // write back
        preferences.putString("MAGIC_CAST_DEVICES", Gson().toJson(registry))

        // informs success
        callback.onResult(screenId, RegistrationCallback.Outcome.REGISTERED)
    }

    /**
     * Remove a magic cast screen from your registry
     *
     * @param screenId the id of the screen
     * @param preferences the app's shared preferences
     * @param callback that informs the result of the operation ([RegistrationCallback.Outcome.UNKNOWN_RESPONSE] if screenId is unknown)
     */
    fun removeScreen(screenId: String, preferences: AppPreferences, callback: RegistrationCallback) {

        val registry = loadDeviceRegistry(preferences)

        registry.devices.let { devices ->

            for (d in devices) {
                if (d.id == screenId) {
                    devices.remove(d)

                    preferences.putString("MAGIC_CAST_DEVICES", Gson().toJson(registry))

                    callback.onResult(screenId, RegistrationCallback.Outcome.REMOVED)
                    // Returning right after remove stops the loop, so iteration never continues
                    // over the list it just changed. Only the first matching id is removed.
                    return

                }
            }
        }

        // Reached only when no stored device has this id; storage is not rewritten.
        callback.onResult(screenId, RegistrationCallback.Outcome.UNKNOWN_RESPONSE)
    }

    /**
     * Checks if the user still has access to a connected (registered) Magic Cast Screen, and the
     * screen replies back a PONG message
     *
     * Result is re-directed to the provided callback
     *
     * @param mqttManager the Amazon mqtt queue manager
     * @param screenId the id of device
     * @param unsubscribeOnPong whether to unsubscribe from the screen's topic once the PONG arrives
     * @param callback method called when operation result is available (provided by caller)
     */
    fun pingScreen(mqttManager: AWSIotMqttManager, screenId: String, unsubscribeOnPong: Boolean, callback: RegistrationCallback) {

        try {
            mqttManager.subscribeToTopic(screenId, AWSIotMqttQos.QOS0, object : AWSIotMqttNewMessageCallback {
                override fun onMessageArrived(topic: String?, data: ByteArray?) {

                    try {
                        // A null payload or bad JSON throws into the catch below. That reports
                        // UNKNOWN_RESPONSE and unsubscribes even when unsubscribeOnPong is false.
                        val message = String(data!!, Charsets.UTF_8)
                        val jsonResult = Gson().fromJson<MagicCastMessage>(message, MagicCastMessage::class.java)

                        // Only a PONG whose deviceId equals the topic gives a result. Any other
                        // message on the topic is ignored with no callback.
                        if (jsonResult.deviceId == topic) {
                            if(jsonResult.action == MessageType.PONG){
                                callback.onResult(screenId, RegistrationCallback.Outcome.OK)

                                // Without unsubscribing, the listener stays, and each later PONG
                                // calls the callback again.
                                if(unsubscribeOnPong) {
                                    mqttManager.unsubscribeTopic(screenId)
                                }
                            }
                        }

                    } catch (e: Exception) {
                        callback.onResult(screenId, RegistrationCallback.Outcome.UNKNOWN_RESPONSE)
                        mqttManager.unsubscribeTopic(screenId)
                    }
                }

            })

            // Published only after the subscription is in place, so a fast PONG already has a
            // listener.
            mqttManager.publishString(MessageBuilder().pingMessage(), screenId, AWSIotMqttQos.QOS0)

        } catch (e: Exception) {
            // Covers a failed subscribe or publish; no message callback has run at this point.
            callback.onResult(screenId, RegistrationCallback.Outcome.UNKNOWN_RESPONSE)
        }
    }

    /**
     * Stores [screenId] as the current topic in the [preferences]
     *
     * @param screenId the topic to store
     * @param preferences will be written with the updated registry
     */
    fun forgetScreen(screenId: String, preferences: AppPreferences) {

        val registry = loadDeviceRegistry(preferences)
        // Only the topic changes; the device list is written back as loaded.
        registry.topic = screenId

        preferences.putString("MAGIC_CAST_DEVICES", Gson().toJson(registry))
    }

    /**
     * Start receiving a Magic Cast screen's heartbeat messages
     *
     * A ping and a heartbeat message are sent from the app to AWS Iot to make the screen send the heartbeat
     *
     * Result is re-directed to the provided callback: on method [RegistrationCallback.onResult]
     *
     * @param mqttManager the Amazon mqtt queue manager
     * @param screenId the id of device
     */
    fun startHeartbeat(mqttManager: AWSIotMqttManager, screenId: String, heartbeatCallback: HeartbeatCallback?, callback: RegistrationCallback?) {

        try {
            //listen to queue
            mqttManager.subscribeToTopic(screenId, AWSIotMqttQos.QOS0, object : AWSIotMqttNewMessageCallback {
                override fun onMessageArrived(topic: String?, data: ByteArray?) {

                    try {
                        val message = String(data!!, Charsets.UTF_8)
                        val jsonResult = Gson().fromJson<MagicCastMessage>(message, MagicCastMessage::class.java)

                        if (jsonResult.deviceId == topic) {
                            when (jsonResult.action) {
                                MessageType.HEARTBEAT -> {
                                    // A HEARTBEAT without status throws here and is reported as
                                    // UNKNOWN_RESPONSE instead.
                                    heartbeatCallback?.onHeartbeat(jsonResult.status!!)
                                }
                                MessageType.PONG -> {
                                    callback?.onResult(screenId, RegistrationCallback.Outcome.OK)
                                }
                                else -> {
                                }
                            }
                        }

                    } catch (e: Exception) {
                        callback?.onResult(screenId, RegistrationCallback.Outcome.UNKNOWN_RESPONSE)
                    }
                }
            })

            //ping it
            mqttManager.publishString(MessageBuilder().pingMessage(), screenId, AWSIotMqttQos.QOS0)
            //get a response
            mqttManager.publishString(MessageBuilder().statusMessage(), screenId, AWSIotMqttQos.QOS0)

        } catch (e: Exception) {
            callback?.onResult(screenId, RegistrationCallback.Outcome.UNKNOWN_RESPONSE)
        }
    }

    /**
     * Unsubscribe from the stored Magic Cast screen topic and clear it from the [preferences]
     *
     * @param mqttManager the Amazon mqtt queue manager
     */
    fun unpairScreen(mqttManager: AWSIotMqttManager, preferences: AppPreferences, callback: RegistrationCallback) {

        val prefs = loadDeviceRegistry(preferences)
        // A topic must have been stored by forgetScreen first. Otherwise this throws before
        // unsubscribing, and the callback is never called.
        val topic = prefs.topic!!

        mqttManager.unsubscribeTopic(topic)

        prefs.topic = null
        preferences.putString("MAGIC_CAST_DEVICES", Gson().toJson(prefs))

        callback.onResult(topic, RegistrationCallback.Outcome.OK)
    }

    /**
     * Send a [Command] to the USB stick [deviceId] connected to a Magic Screen, followed by an end of command message
     * See possible values to [Command] class
     *
     * @param mqttManager the Amazon mqtt queue manager
     * @param deviceId the USB Stick connected to the Magic Cast Screen
     * @param command to be send
     * @param message (may be null) optional string to complement the command
     */
    fun sendCommand(mqttManager: AWSIotMqttManager, deviceId: String, command: Command, message: String?) {
        mqttManager.publishString(MessageBuilder().setMessage(command, message), deviceId, AWSIotMqttQos.QOS0)
        // The end marker is published after the command. With QOS0 (at most once), either message
        // may be lost without notice.
        mqttManager.publishString(MessageBuilder().statusMessage(), deviceId, AWSIotMqttQos.QOS0)
    }

    /**
     * Send a [media] object to the [screenId] of the Magic Screen device
     *
     * @param mqttManager the Amazon mqtt queue manager
     * @param screenId the synonym for a topic
     * @param media the [MagicCastMedia] object to be sent
     */
    fun sendMedia(mqttManager: AWSIotMqttManager, screenId: String, media: MagicCastMedia) {
        mqttManager.publishString(MessageBuilder().playMessage(media), screenId, AWSIotMqttQos.QOS0)
    }


    /**
     * Read the app's [DeviceRegistry] instance from local storage
     *
     * If missing or unreadable creates a new DeviceRegistry instance with empty data
     *
     * @param preferences for reading and writing
     * @return the [DeviceRegistry] instance from storage
     */
    internal fun loadDeviceRegistry(preferences: AppPreferences): DeviceRegistry {

        return try {
            // A missing key falls back to the JSON of an empty registry, so first use parses to an
            // empty one. Unparseable stored text throws and is caught below.
            Gson().fromJson(preferences.getString("MAGIC_CAST_DEVICES", Gson().toJson(DeviceRegistry())), DeviceRegistry::class.java)
        } catch (e: Exception) {
            // Builds the empty registry through the same Gson round trip as the missing-key path.
            Gson().fromJson(Gson().toJson(DeviceRegistry()), DeviceRegistry::class.java)
        }
    }

    /**
     * Connects to Amazon Service
     *
     * @param callback for the connection status returned
     */
    internal fun connect(mqttManager: AWSIotMqttManager, credentialsProvider: AWSCredentialsProvider, callback: ConnectionStatusCallback) {

        mqttManager.connect(credentialsProvider, object : AWSIotMqttClientStatusCallback {
            override fun onStatusChanged(status: AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus?, throwable: Throwable?) {
                // A null status throws here; the throwable is never passed to the callback.
                callback.onStatus(status!!)
            }
        })
    }

    private fun rejectDuplicateName(screenId: String, screenName: String, registry: DeviceRegistry, callback: RegistrationCallback): Boolean {

        // checks for duplicate name
        registry.devices.let { devices ->
            for (d in devices) {
                // Names are compared exactly against every stored device, including the one with
                // the same id.
                if (d.name == screenName) {
                    callback.onResult(screenId, RegistrationCallback.Outcome.ALREADY_REGISTERED)
                    return true
                }
            }
        }

        return false
    }
}
