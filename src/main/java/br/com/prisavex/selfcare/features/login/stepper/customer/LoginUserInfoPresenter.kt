/*
 * Lists the calls the login user-info fragment makes on its presenter, from start to stop.
 */
package br.com.prisavex.selfcare.features.login.stepper.customer

interface LoginUserInfoPresenter {

    fun start()
    fun setLoginDto(arg: Any?)
    fun onPhoneChanged(phone: String)
    fun submit(phone: String, email: String, deviceName: String)
    fun onEmailChanged()
    fun onDeviceNameChanged(deviceName: String)
    fun stop()
}
