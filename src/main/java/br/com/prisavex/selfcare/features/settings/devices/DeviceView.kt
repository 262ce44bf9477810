/*
 * Callbacks the device presenter drives to render counts, device lists, masked or plain CPF
 * values, progress, errors and the hidden, visible or empty states, called from main-thread
 * subscribers or directly from user actions.
 */
package br.com.prisavex.selfcare.features.settings.devices

import br.com.prisavex.selfcare.data.model2.AuthenticatedDevice
import br.com.prisavex.selfcare.data.model2.MyDevice
import br.com.prisavex.selfcare.data.model2.PrivateAccessMode

interface DeviceView {

    fun showCount(count: Int)

    fun showDevice(it: AuthenticatedDevice)

    fun showDeviceWithVisibility(it: AuthenticatedDevice, privateAccess: PrivateAccessMode)

    fun showDeviceDetails(myDevice: MyDevice, devices: List<AuthenticatedDevice>, privateAccess: PrivateAccessMode, deviceManagerEditActive: Boolean)

    fun showMaskedCpf(cpf: String)

    fun showError(throwable: Throwable)

    /**
     * The ids may be blank, since they are passed back exactly as the presenter received them.
     */
    fun showDeviceError(throwable: Throwable, idDevice: String?, numberDevice: String?)

    fun showDevices(it: List<AuthenticatedDevice>)

    fun showCpf(maskCpf: String)

    fun showLoadError(it: Throwable)

    fun setDeviceCount(numberDevices: Int)

    fun showDeviceNumber(numberDevice: String)

    fun setDeviceTotal(total: Int)

    fun showHiddenState()

    fun showVisibleState()

    fun hideDetails()

    fun showDeviceList()

    fun showProgress()

    fun hideProgress()

    fun showEmptyState()
}
