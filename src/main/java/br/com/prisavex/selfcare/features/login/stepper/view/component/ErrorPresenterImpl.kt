/*
 * Shows the stored message only when it is a non-blank string, then wires the back button in every
 * case.
 */
package br.com.prisavex.selfcare.features.login.stepper.view.component

class ErrorPresenterImpl(private val view: ErrorView) : ErrorPresenter {

  private var message: String? = null

  override fun start() {

    message?.let { msg ->
      if (msg.isNotBlank()) {
        view.showMessage(msg)
      }
    }
    view.setupBackButton()
  }

  override fun setMessage(message: Any?) {
    this.message = message as? String
  }
}
