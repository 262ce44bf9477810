package br.com.prisavex.selfcare.iot

import android.content.Context
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import java.io.Serializable
import java.util.UUID

/**
 * The MQTT connection that Magic Cast talks to its screens over: one manager with its own client
 * id, and the credentials it connects with. The broker's address comes from the setting
 * `selfcare.iot.endpoint` (this machine by default).
 */
class IotConnection(context: Context) : Serializable {

    val credentialsProvider: AWSCredentialsProvider = object : AWSCredentialsProvider {}

    val mqttManager: AWSIotMqttManager = AWSIotMqttManager(
        context.packageName + "-" + UUID.randomUUID(),
        System.getProperty("selfcare.iot.endpoint", "127.0.0.1")
    )
}
