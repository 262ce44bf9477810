package br.com.prisavex.selfcare.features.login.authenticator.stepper

import androidx.annotation.StringRes
import br.com.prisavex.selfcare.model.UserSession

/**
 * Screen that StepperPresenter drives. The presenter usually calls hideError, then showTitle with
 * a string resource id, then one show method that receives the AuthenticatorDTO or step to render.
 * Nullable parameters such as session ids and messages can arrive as null.
 */
interface StepperView {

    fun showErrorCode(arg: Int, arg2: String?)

    fun showUser(user: UserSession)

    fun showAuthenticatorDto(authenticatorDTO: AuthenticatorDTO)

    fun showAuthenticatorFlow(authenticatorDTO: AuthenticatorDTO, step: AuthenticatorStep)

    fun showDtoWithMessage(authenticatorDTO: AuthenticatorDTO, arg: String)

    fun showEmail(arg: String)

    fun showMessage(arg: String?, arg2: String?)

    fun showUserSignature(arg: String?, user: UserSession)

    /**
     * StepperPresenter passes null here for unhandled steps, users with no signatures and a
     * missing chat URL.
     */
    fun showError(warning: String?)

    fun showAuthOptions(arg: AuthenticatorDTO)

    fun showDtoAndPhone(dto: AuthenticatorDTO, arg: String?)

    fun showFlow(dto: AuthenticatorDTO, step: AuthenticatorStep)

    fun showTitle(@StringRes arg: Int)

    fun showSuccess()

    fun showFormattedText(text: String?)

    fun showDevices(authenticatorDTO: AuthenticatorDTO)

    fun showLink(arg: String?)

    fun showOptionsListView(dto: AuthenticatorDTO)

    fun showRetry()

    fun showLoginSignatures(arg: AuthenticatorDTO)

    fun showDeviceList(arg: AuthenticatorDTO)

    fun showSignatureList()

    fun showSummaryView(arg: AuthenticatorDTO)

    fun hideError()

    fun showNewDevice(arg: AuthenticatorDTO)

    fun showConfirmationDto(arg: AuthenticatorDTO)

    fun showTimeout()

    fun showLoginDto(arg: AuthenticatorDTO)
}
