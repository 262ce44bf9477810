/*
 * Lists the actions the device edit screen forwards to its presenter from its lifecycle methods
 * and button clicks.
 */
package br.com.prisavex.selfcare.features.settings.deviceedit.presenter

interface DeviceEditPresenter {
    fun start()
    fun setDeviceInfo(get: Any?)
    fun renameDevice(newDeviceName: String)
    fun stop()
    fun onNotNowClicked()
}
