/*
 * Contract for the error screen's presenter. setMessage must run before start for the message to
 * appear.
 */
package br.com.prisavex.selfcare.features.login.stepper.view.component

interface ErrorPresenter {

  fun start()

  fun setMessage(message: Any?)
}
