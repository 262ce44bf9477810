/*
 * Receives message pages as pairs of string and drawable resource ids.
 */
package br.com.prisavex.selfcare.features.login.stepper.televisionCode

interface TelevisionCodeView {
  fun showMessages(values: List<Pair<Int, Int>>)
}
