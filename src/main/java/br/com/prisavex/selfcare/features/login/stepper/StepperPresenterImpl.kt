/*
 * Drives the login stepper. restoreState fills in the cpf, the flow result or the LoginDTO, and
 * start picks the first screen from that flow result. nextStep and previousStep then follow the
 * current step's links and call navigate, which shows the target screen and resets the current
 * step. The current step, the flow result and the DTO are the shared state, and saveState writes
 * the cpf, the flow and the DTO to the bundle. State must be restored before start, because start
 * does nothing while flow is null.
 */
package br.com.prisavex.selfcare.features.login.stepper

import android.os.Bundle

import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.login.stepper.Address.AuthenticationStep
import br.com.prisavex.selfcare.features.login.stepper.Address.CardSelectionStep
import br.com.prisavex.selfcare.features.login.stepper.Address.ConfirmationStep
import br.com.prisavex.selfcare.features.login.stepper.Address.FirstAccessStep
import br.com.prisavex.selfcare.features.login.stepper.Address.IdPosStep
import br.com.prisavex.selfcare.features.login.stepper.Address.MessageStep
import br.com.prisavex.selfcare.features.login.stepper.Address.ReviewStep
import br.com.prisavex.selfcare.features.login.stepper.Address.SignatureStep
import br.com.prisavex.selfcare.features.login.stepper.Address.UserInfoStep
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.model.CpfToken
import br.com.prisavex.selfcare.model.LoginResult
import br.com.prisavex.selfcare.model.UserSession

import java.io.Serializable
import java.util.Date

class StepperPresenterImpl(
    private val view: StepperView,
    private val userInteractor: SessionSettings
) : SignalView {

    /**
     * Stays null until start or a go/show call sets it; while it is null, nextStep and
     * previousStep only close the stepper.
     */
    private var step: Address? = null
    private var flow: LoginResult? = null
    private var loginDTO = LoginDTO()

    /**
     * Each call takes one value by its type: a String becomes the cpf, a LoginResult becomes the
     * flow, and a LoginDTO replaces the whole DTO. Any other value, including null, is ignored. A
     * DTO restored after a cpf String replaces the DTO that held that cpf.
     */
    override fun restoreState(state: Serializable?) {
        when {
            state is String -> loginDTO.cpf = state
            state is LoginResult -> flow = state
            state is LoginDTO -> loginDTO = state
        }
    }

    override fun start() {
        flow?.let { flow ->
            when (flow.flow) {
                LoginResult.LoginFlow.FIRST_ACCESS -> {
                    showFirstAccess()
                    requestCpfToken()
                }
                LoginResult.LoginFlow.SECOND_ACCESS_USER_INFO -> {
                    // Copies the user from the flow result into the DTO so that navigate can check
                    // its signatures later.
                    loginDTO.user = flow.user
                    showUserInfo(loginDTO)
                }
                LoginResult.LoginFlow.SECOND_ACCESS_SIGNATURE -> {
                    loginDTO.user = flow.user
                    showSignature(loginDTO)
                }
                LoginResult.LoginFlow.ID_POS -> {
                    with(loginDTO) {
                        positveVerification = flow.positveVerification
                    }
                    showIdPos()
                }
                else -> view.showErrorFragment(flow.message)
            }
        }
    }

    override fun saveState(bundle: Bundle?) {
        bundle?.run {
            putSerializable("CPF_KEY", loginDTO.cpf)
            putSerializable("LOGIN_FLOW", flow)
            putSerializable("LOGIN_DTO", loginDTO)
        }
    }

    private fun requestCpfToken() {

        // Falls back to the current time when the result has no token expiration.
        val date = flow?.tokenExpiration ?: Date()
        val cpfToken = CpfToken(loginDTO.cpf, date)
        userInteractor.setSelectedProfile(cpfToken)
    }

    private fun showFirstAccess() {
        view.hideStepper()
        view.showDecoderToken(loginDTO)
        step = FirstAccessStep()
    }

    private fun showIdPos() {
        view.setQuantitySteps(2)
        view.hideStepper()
        view.showIdpos(loginDTO)
        view.showTitle(R.string.title_login_idpos)
        step = IdPosStep()
    }

    override fun goToAuthentication(loginDTO: LoginDTO) {
        step = AuthenticationStep()
        view.setQuantitySteps(2)
        view.showSmsToken(loginDTO)
    }

    override fun showMessage(message: String?) {
        step = MessageStep()
        view.hideStepper()
        view.showErrorFragment(message)
    }

    override fun goToConfirmation(loginDTO: LoginDTO) {
        step = ConfirmationStep()
        view.showQuestions(loginDTO)
    }

    private fun goToCardSelection(userSession: UserSession) {
        step = CardSelectionStep()
        view.showProfileDialog(userSession)
    }

    private fun showSignature(loginDTO: LoginDTO) {
        step = SignatureStep()
        view.hideStepper()
        view.showSignatures(loginDTO)
        view.showTitle(R.string.title_login_signatures_autenticador)
    }

    private fun showUserInfo(loginDTO: LoginDTO) {
        view.hideStepper()
        step = UserInfoStep()
        view.showLoginUserInfo(loginDTO)
        userInteractor.resetSettings()
    }

    /**
     * Keeps the given DTO so a later previousStep reuses it. With no current step or no next link,
     * the stepper closes. For example, from ReviewStep the next link is CardSelectionStep, so
     * navigate checks the user's signatures.
     */
    override fun nextStep(loginDTO: LoginDTO) {
        this.loginDTO = loginDTO
        step?.next?.let { nextStep ->
            view.nextStep()
            navigate(nextStep, loginDTO)
        } ?: view.closeStepper()
    }

    override fun previousStep() {
        step?.previous?.let { previousStep ->
            view.previousStep()
            navigate(previousStep, loginDTO)
        } ?: view.closeStepper()
    }

    override fun onDestroy() {
        // While the trial flag is set, leaving the stepper turns notifications off.
        if (userInteractor.isTrialActive) {
            userInteractor.setNotifyEnabled(false)
        }
    }

    private fun navigate(target: Address, loginDTO: LoginDTO) {
        when (target) {
            is CardSelectionStep -> {
                val userSession = loginDTO.user

                if (userSession != null) {
                    if (userSession.signatures.size > 1 && userSession.selectedSignature == null) {
                        showSignature(loginDTO)
                    } else {
                        if (userSession.signatures.size == 1) {
                            userSession.selectedSignature = userSession.signatures[0]
                        }
                        view.showLoading()
                        goToCardSelection(userSession)
                    }
                }
            }
            is SignatureStep -> showSignature(loginDTO)
            is FirstAccessStep -> showFirstAccess()
            is UserInfoStep -> showUserInfo(loginDTO)
            is AuthenticationStep -> goToAuthentication(loginDTO)
            is ReviewStep -> step = ReviewStep()
            is ConfirmationStep -> goToConfirmation(loginDTO)
            is IdPosStep -> showIdPos()
            else -> view.closeStepper()
        }
    }
}
