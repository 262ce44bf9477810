/*
 * Drives the authenticator stepper screen by keeping the current step (flow) and an
 * AuthenticatorDTO and turning a step into StepperView calls in dispatchFlow. handleResult,
 * showDialog and showScreenForStep update that state. finish, goToStep and restoreState read it.
 * dispatchFlow branches on the step's runtime type and fills DTO fields such as email, phone, user
 * and profile. It may recurse once with a ConfirmStep to settle which signature is selected.
 * Remote config flags choose between login screens and gate the device-info upload in showError.
 * flow is lateinit, so handleResult must deliver a step before finish, restoreState or
 * showScreen(null) run.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stepper

import android.os.Bundle
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.deprecated.helper.MaskUtil as PhoneMask
import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService
import br.com.prisavex.selfcare.features.login.deviceinfo.DeviceInfoManager
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.model.UserSession
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import java.io.Serializable

internal class StepperPresenter(
    private val view: StepperView,
    val userInteractor: SessionSettings,
    private val authInteractor: AuthService,
    private val remoteConfigSky: RemoteConfigRepository
) : StepperNavigator {

    /**
     * Current step. finish, restoreState and showScreen(null) read it and throw
     * UninitializedPropertyAccessException until handleResult sets it.
     */
    private lateinit var flow: AuthenticatorStep
    /**
     * Shared login data. handleResult and showScreenForStep replace it, and dispatchFlow branches
     * change it in place.
     */
    private var dto = AuthenticatorDTO()

    /**
     * Accepts a result of either type and ignores anything else, including null. A step replaces
     * flow and a DTO replaces dto as a whole.
     */
    override fun handleResult(data: Serializable?) {
        if (data is AuthenticatorStep) {
            flow = data
        } else if (data is AuthenticatorDTO) {
            dto = data
        }
    }

    override fun showDialog(arg1: String, arg2: String?) {
        // Stores arg1 as the CPF. A null arg2 leaves any earlier CNPJ in place rather than
        // clearing it.
        dto.cpf = arg1
        arg2?.let { dto.cnpj = it }
    }

    override fun finish() {
        // Copies the step's session id into the DTO first, so branches that read gtmSessionId,
        // such as CancelStep, see the current one.
        dto.gtmSessionId = flow.gtmSessionId
        dispatchFlow(flow, dto)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // Writes CPF, flow and DTO into the given bundle under three keys. With a null bundle
        // nothing is written and flow is not read.
        savedInstanceState?.run {
            putSerializable("CPF_KEY", dto.cpf)
            putSerializable("LOGIN_FLOW", flow)
            putSerializable("LOGIN_DTO", dto)
        }
    }

    override fun showStep(arg: AuthenticatorDTO) {
        view.showConfirmationDto(arg)
        view.showTitle(R.string.confirmacao)
    }

    override fun showScreen(arg: AuthenticatorStep?) {
        view.hideError()
        // A null arg falls back to the stored flow. The view always gets the dto field, not the
        // DTO passed to dispatchFlow.
        val step = arg ?: flow
        view.showFlow(dto, step)
        view.showTitle(R.string.title_authenticator_signatures_autenticador)
    }

    fun displayFlow(arg: AuthenticatorDTO, step: AuthenticatorStep) {
        view.hideError()
        view.showAuthenticatorFlow(arg, step)
    }

    fun showOptions(arg: AuthenticatorDTO) {
        view.hideError()
        view.showTitle(R.string.authentication_options_toolbar_title)
        view.showSummaryView(arg)
    }

    fun showDevicesLimit(arg: AuthenticatorDTO) {
        view.hideError()
        view.showTitle(R.string.authenticator_devices_limit_title)
        view.showOptionsListView(arg)
    }

    fun showOptionsList(arg: AuthenticatorDTO) {
        view.hideError()
        view.showTitle(R.string.authentication_options_toolbar_title)
        view.showDeviceList(arg)
    }

    private fun showUserSignature(arg: String?, arg2: UserSession) {
        view.showUserSignature(arg, arg2)
    }

    private fun showLoginSignatures(arg: AuthenticatorDTO) {
        view.hideError()
        view.showLoginDto(arg)
        view.showTitle(R.string.title_login_signatures_autenticador)
    }

    private fun showByRemoteFlag(arg: AuthenticatorDTO) {
        view.hideError()
        val flags = remoteConfigSky.flags
        // With the login-email flag on, the login-signatures view is shown, otherwise the
        // new-device view, which is the same one showSummary uses.
        when {
            flags.isLoginEmailActive -> view.showLoginSignatures(arg)
            else -> view.showNewDevice(arg)
        }
    }

    private fun showSummary(arg: AuthenticatorDTO) {
        view.showNewDevice(arg)
    }

    override fun showTitledError(arg: String?, arg2: String?) {
        view.hideError()
        view.showMessage(arg, arg2)
    }

    override fun showStepWithMessage(arg: AuthenticatorDTO, arg2: String?) {
        view.hideError()
        view.showTitle(R.string.title_authenticator_signatures_autenticador)
        view.showDtoAndPhone(arg, arg2)
    }

    override fun showScreenForStep(arg: AuthenticatorStep, arg2: AuthenticatorDTO) {
        // Replaces the stored DTO before dispatching, so later finish or goToStep calls use arg2.
        dto = arg2
        dispatchFlow(arg, arg2)
    }

    override fun dismiss() {
        // Turns notifications on only while a trial is active; otherwise no setting changes.
        if (userInteractor.isTrialActive) {
            userInteractor.setNotifyEnabled(true)
        }
    }

    override fun showUserData(user: UserSession) {
        userInteractor.setProfile(user)
    }

    override fun showError(warning: String) {
        val flags = remoteConfigSky.flags
        // Only with the digital-invoice flag on are the warning, CNPJ and device info uploaded on
        // the IO scheduler. Success sets live enabled on the main thread, and failures are only
        // logged, so the view is not told.
        when {
            flags.isInvoiceDigitalActive -> authInteractor.sendDeviceInfo(
                warning,
                dto.cnpj,
                DeviceInfoManager.instance.deviceInfo, "Final"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userInteractor.setLiveEnabled(true) },
                    { Timber.e("Error sending device info: $it") })
        }
    }

    override fun goToStep(arg: Int) {
        // arg is passed on with the DTO's session id, which may be null.
        view.showErrorCode(arg, dto.gtmSessionId)
    }

    private fun dispatchFlow(data: AuthenticatorStep, authenticatorDTO: AuthenticatorDTO) {
        // The first matching branch wins, so a step type listed twice, or a subtype of a type
        // checked earlier, reaches only the first branch. Every caller in this class passes the
        // dto field itself as authenticatorDTO, so changes here persist.
        when (data) {
            is InfoMessageStep -> view.showEmail(data.message)
            is ConfirmMessageStep -> view.showEmail(data.message)
            is ShouldShowDialogStep -> {
                // A true dialog flag shows the devices view; false shows the auth options.
                when (data.shouldShowDialog) {
                    true -> view.showDevices(authenticatorDTO)
                    else -> view.showAuthOptions(authenticatorDTO)
                }
            }
            is CancelStep -> {
                view.showLink(authenticatorDTO.gtmSessionId)
            }
            is AuthenticatorStepDefault -> {
                view.showRetry()
            }
            is SessionTokensStep -> {
                // showScreen draws this step with the dto field; in this class that is the same
                // object as authenticatorDTO.
                showScreen(data)
            }
            is QuestionsStep -> {
                view.showAuthenticatorDto(authenticatorDTO)
            }
            is FlagsCheckFlow -> {
                showByRemoteFlag(authenticatorDTO)
            }
            is EmailFlow -> {
                authenticatorDTO.email = data.email
                showSummary(authenticatorDTO)
            }
            is StoneAgeRetryStep, is StoneAgeBlockedStep -> {
                showOptions(authenticatorDTO)
            }
            is SignedUserFlow -> {
                // The user is stored before the recursive ConfirmStep, so that step sees the new
                // user.
                view.showFormattedText(authenticatorDTO.cpf)
                authenticatorDTO.user = data.user
                dispatchFlow(ConfirmStep(), authenticatorDTO)
            }
            is ConfirmStep -> {
                // With no user set, ConfirmStep does nothing. Without a profile the signature is
                // chosen here. With a profile, a verified signature id is applied first and the
                // user screen always follows.
                authenticatorDTO.user?.let { user ->
                    when (authenticatorDTO.profile) {
                        null -> {
                            when (user.selectedSignature) {
                                null -> {
                                    // Zero signatures is an error, exactly one is selected
                                    // automatically, and two or more send the user to the
                                    // signatures screen to choose.
                                    when (user.signatures.size) {
                                        0 -> view.showError(null)
                                        1 -> {
                                            user.selectedSignature = user.signatures[0]
                                            userInteractor.addItem(user.selectedSignature)
                                            view.showSignatureList()
                                            showUserSignature(authenticatorDTO.gtmSessionId, user)
                                        }
                                        else -> showLoginSignatures(authenticatorDTO)
                                    }
                                }
                                else -> {
                                    // A signature chosen earlier skips selection and goes straight
                                    // to the list and signature screens.
                                    view.showSignatureList()
                                    showUserSignature(authenticatorDTO.gtmSessionId, user)
                                }
                            }
                        }
                        else -> {
                            when (user.signatureVerified) {
                                null -> Unit
                                else -> {
                                    // find keeps the first signature whose id equals the verified
                                    // id.
                                    user.selectedSignature =
                                        user.signatures.find { it.id == user.signatureVerified }
                                    userInteractor.setItems(user.signatures)
                                    userInteractor.addItem(user.selectedSignature)
                                    // Clearing the verified id keeps a later ConfirmStep from
                                    // applying it again.
                                    user.signatureVerified = null
                                }
                            }
                            view.showUser(user)
                        }
                    }
                }
            }
            is TimerResetStep -> {
                displayFlow(authenticatorDTO, data)
            }
            is StoneAgeValidStep, is StoneAgeInvalidStep -> {
                view.showAuthenticatorDto(authenticatorDTO)
            }
            is ChatFlow -> {
                view.showFormattedText(authenticatorDTO.cpf)
                // The CPF is shown in either case; a null chat URL ends in the generic error.
                when (data.chatUrl) {
                    null -> view.showError(null)
                    else -> view.showDtoWithMessage(authenticatorDTO, data.chatUrl)
                }
            }
            is DoneStep, is DetailsFlow -> {
                showOptionsList(authenticatorDTO)
            }
            is UserProfileStep -> {
                // Both fields are set before the signatures screen, so it can render them.
                authenticatorDTO.user = data.user
                authenticatorDTO.profile = data.profile
                showLoginSignatures(authenticatorDTO)
            }
            is PhoneEmailFlow -> {
                // "55" is stripped only when the number is longer than an 11-digit national
                // number: 5511912345678 becomes 11912345678, and 55912345678 stays as it is.
                val phone = PhoneMask.digitsOnly(data.phone)
                // drop the leading "55" country code
                authenticatorDTO.phone = if (phone.length > 11) phone.removePrefix("55") else phone
                // A null email overwrites any email already in the DTO.
                authenticatorDTO.email = data.email
                displayFlow(authenticatorDTO, data)
            }
            is DtoDisplayFlow -> {
                view.showAuthenticatorDto(authenticatorDTO)
            }
            is RefreshFlow -> {
                showScreen(data)
            }
            is SuccessStep -> {
                view.showSuccess()
            }
            is UserStep -> {
                // Same path as SignedUserFlow without the CPF text: store the user, then confirm.
                authenticatorDTO.user = data.user
                dispatchFlow(ConfirmStep(), authenticatorDTO)
            }
            is DeviceLimitFlow -> {
                showDevicesLimit(authenticatorDTO)
            }
            is TimeoutFlow -> {
                view.showTimeout()
            }
            else -> {
                // Any step type without a branch above ends in the generic error with no message.
                view.showError(null)
            }
        }
    }
}
