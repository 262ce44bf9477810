/*
 * Callbacks the error presenter uses to show the message and wire the back button.
 */
package br.com.prisavex.selfcare.features.login.stepper.view.component

interface ErrorView {

  fun showMessage(message: String?)

  fun setupBackButton()
}
