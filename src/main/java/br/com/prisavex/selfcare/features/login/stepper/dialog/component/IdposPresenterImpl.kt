/*
 * Keeps the LoginDTO for the phone-confirmation screen and passes it back to the view when the
 * user chooses.
 */
package br.com.prisavex.selfcare.features.login.stepper.dialog.component

import br.com.prisavex.selfcare.features.login.stepper.LoginDTO
import br.com.prisavex.selfcare.model.SecurityQuestions
import javax.inject.Inject

class IdposPresenterImpl @Inject constructor(
  private val view: IdposView,
) : IdposPresenter {

  private var loginDto: LoginDTO? = null
  private var profile: SecurityQuestions? = null

  /**
   * Any value is accepted, but one that is not a LoginDTO is ignored. Both fields then stay null,
   * start shows no number, and the click handlers do nothing.
   */
  override fun setLoginDto(loginDto: Any?) {
    if (loginDto is LoginDTO) {
      this.loginDto = loginDto
      this.profile = loginDto.positveVerification
    }
  }

  override fun start() {
    // The buttons are wired before the profile check, so they are set up even when no profile is
    // present.
    view.setupButtons()

    profile?.let {
      view.showPhoneNumber(it.phone)
    }
  }

  override fun onMyNumberClicked() {
    loginDto?.let {
      view.onMyNumber(it)
    }
  }

  override fun onNotMyNumberClicked() {
    loginDto?.let {
      view.onNotMyNumber(it)
    }
  }
}
