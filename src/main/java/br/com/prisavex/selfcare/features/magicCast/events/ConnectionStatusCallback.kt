package br.com.prisavex.selfcare.features.magicCast.events

import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback

/**
 * Receives the MQTT client connection status
 */
interface ConnectionStatusCallback {
	/**
	 * Always non-null; MagicCastController asserts it before calling.
	 */
	fun onStatus(status: AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus)
}
