package br.com.prisavex.selfcare.features.magicCast.events

import br.com.prisavex.selfcare.features.magicCast.model.CastDevice2
import java.io.Serializable

/**
 * An interface that informs an observer of Magic Screen device results and events
 */
interface MagicCastListener : Serializable {

	/**
	 * Informs the result for a Magic Cast device
	 *
	 * @param success if the operation was successful
	 * @param device the device the result refers to
	 */
	fun onDeviceResult(success: Boolean, device: CastDevice2?)

	/**
	 * Informs state of a device changed
	 */
	fun onDeviceEvent(deviceId: String, event: String)

}
