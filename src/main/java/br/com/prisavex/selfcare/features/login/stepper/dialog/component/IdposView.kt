/*
 * Callbacks the phone-confirmation presenter uses to draw the screen and report the user's choice.
 */
package br.com.prisavex.selfcare.features.login.stepper.dialog.component

import br.com.prisavex.selfcare.features.login.stepper.LoginDTO

interface IdposView {

  fun showPhoneNumber(phoneNumber: String?)
  fun onMyNumber(loginDTO: LoginDTO)
  fun setupButtons()
  fun onNotMyNumber(loginDTO: LoginDTO)
}
