/*
 * Contract for the phone-confirmation screen's presenter, which IdposFragment drives.
 */
package br.com.prisavex.selfcare.features.login.stepper.dialog.component

interface IdposPresenter {
  fun start()
  fun setLoginDto(loginDto: Any?)
  fun onMyNumberClicked()
  fun onNotMyNumberClicked()
}
