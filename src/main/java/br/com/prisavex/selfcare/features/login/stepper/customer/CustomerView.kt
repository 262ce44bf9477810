package br.com.prisavex.selfcare.features.login.stepper.customer

import br.com.prisavex.selfcare.features.login.stepper.LoginDTO

/**
 * The user-info step of the login stepper (phone, e-mail and device name), driven by
 * LoginUserInfoPresenterImpl.
 */
interface CustomerView {
    fun requestPhoneFocus()
    fun showPhoneAndEmail(phone: String?, email: String?)
    fun bindPhoneInput()
    fun showDeviceName(deviceName: String)
    fun bindEmailInput()
    fun bindButtons()
    fun navigateToNext(loginDTO: LoginDTO)
    fun showStepperError(message: String?)
    fun showLoading()
    fun showPhoneError(animate: Boolean)
    fun showEmailError(animate: Boolean)
    fun showDeviceNameError()
    fun hidePhoneError()
    fun hideDeviceNameError()
    fun hideEmailError()
    fun updatePhoneClearButton()
    fun updateEmailClearButton()
    fun updateDeviceNameClearButton()
}
