/*
 * Asks the presenter to hand the message pages to its view.
 */
package br.com.prisavex.selfcare.features.login.stepper.televisionCode

interface TelevisionCodePresenter {
  fun loadMessages()
}
