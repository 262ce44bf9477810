/*
 * Declares the actions DeviceManagerFragment forwards to its presenter: loading and refreshing
 * devices, editing, removing one or all devices, cancelling a removal, and setting the untyped
 * eligibility.
 */
package br.com.prisavex.selfcare.features.settings.devices

import br.com.prisavex.selfcare.data.model2.AuthenticatedDevice

interface DeviceManagerPresenter {
    fun loadDevices()
    fun removeDevice(deviceId: String, deviceNumber: String)
    fun refreshDevices()
    fun onEditDeviceRequested(item: AuthenticatedDevice)
    fun onRemoveDeviceRequested(item: AuthenticatedDevice)
    fun onRemoveAllRequested()
    fun onRemoveAllConfirmed()
    fun onRemovalCancelled()
    fun setEligibility(eligibility: Any?)
}
