/*
 * Checks the login form, fills the LoginDTO and asks LoginInteractor to validate the login,
 * driving the screen only through CustomerView. setLoginDto has to run before start, because start
 * pre-fills phone and e-mail from the DTO after wiring the inputs and filling the device name.
 * Edit callbacks only clear warnings; checks run on submit alone. The one request subscription is
 * kept so stop can cancel it.
 */
package br.com.prisavex.selfcare.features.login.stepper.customer

import android.os.Build

import br.com.prisavex.selfcare.deprecated.helper.FormatUtils
import br.com.prisavex.selfcare.deprecated.helper.MaskUtil
import br.com.prisavex.selfcare.features.login.stepper.LoginDTO
import br.com.prisavex.selfcare.interactor.LoginInteractor
import br.com.prisavex.selfcare.model.LoginResult
import br.com.prisavex.selfcare.util.SchedulerProvider

import rx.Subscription

class LoginUserInfoPresenterImpl(val view: CustomerView, private val customerInteractor: LoginInteractor) : LoginUserInfoPresenter {

    /**
     * submit changes this object in place, and that same instance is later passed to
     * navigateToNext.
     */
    var loginDto: LoginDTO? = null

    /**
     * Replaced on each request, so stop cancels only the most recent one.
     */
    private var subscription: Subscription? = null

    override fun start() {
        view.bindButtons()
        view.bindPhoneInput()
        view.bindEmailInput()
        view.requestPhoneFocus()

        // The device model is the default device name, and the user may edit it.
        val deviceName = Build.MODEL
        view.showDeviceName(deviceName)

        loginDto?.let {
            view.showPhoneAndEmail(it.phone, it.email)
        }
    }

    override fun stop() {
        subscription?.unsubscribe()
    }

    override fun setLoginDto(arg: Any?) {
        // Any value that is not a LoginDTO, null included, leaves loginDto null.
        loginDto = arg as? LoginDTO
    }

    override fun onPhoneChanged(phone: String) {
        // Errors are hidden on each debounced edit and shown again only on the next submit.
        view.hidePhoneError()
        view.updatePhoneClearButton()
    }

    override fun onDeviceNameChanged(deviceName: String) {
        view.hideDeviceNameError()
        view.updateDeviceNameClearButton()
    }

    override fun onEmailChanged() {
        view.hideEmailError()
        view.updateEmailClearButton()
    }

    override fun submit(phone: String, email: String, deviceName: String) {
        var isEmailOk = isEmailValid(email)
        var isPhoneOk = isPhoneValid(MaskUtil.digitsOnly(phone))
        val isDeviceNameOk = deviceName.isNotBlank()

        // All three errors are cleared first, so a field corrected since the last submit loses its
        // warning while failing fields show theirs again.
        view.hideEmailError()
        view.hidePhoneError()
        view.hideDeviceNameError();

        if (!isEmailOk) {
            view.showEmailError(animate = true)
        }

        if (!isPhoneOk) {
            view.showPhoneError(animate = true)
        }

        if (!isDeviceNameOk) {
            view.showDeviceNameError()
        }

        // With a null loginDto, valid input sends nothing and shows no error.
        if (isEmailOk && isPhoneOk && isDeviceNameOk) {
            loginDto?.let {
                it.email = email
                it.phone = MaskUtil.digitsOnly(phone)
                it.deviceName = deviceName
                requestCustomerInfo()
            }
        }
    }

    private fun isPhoneValid(phone: String): Boolean {
        // Only the digit count is checked: ten digits pass, nine fail.
        return phone.length >= 10
    }

    // An empty e-mail is accepted
    private fun isEmailValid(email: String): Boolean {
        // The infix or does not short-circuit, so isValidEmail runs even on an empty string,
        // though the empty case already passes.
        return (email.isEmpty()) or FormatUtils.isValidEmail(email)
    }

    private fun requestCustomerInfo() {
        // doOnSubscribe shows the loader as the request starts, and observeOn moves the result
        // callbacks to the main thread before they touch views; a null result changes nothing on
        // screen.
        subscription = customerInteractor.validateLogin(loginDto)
                .observeOn(SchedulerProvider.mainThread())
                .doOnSubscribe { view.showLoading() }
                .subscribe({ result ->
                    if (result != null) {
                        when (result.flow) {
                            // CUSTOMER_INFO_OK with a null loginDto also leaves the screen
                            // unchanged.
                            LoginResult.LoginFlow.CUSTOMER_INFO_OK -> loginDto?.let { view.navigateToNext(it) }
                            else -> view.showStepperError(result.message)
                        }
                    }
                }, { error ->
                    view.showStepperError(null)
                    f.a.AppLog.c("LoginDeviceName", "on Save Information", error) })
    }
}
