/*
 * Sends the view four fixed message pages, each a pair of string and drawable resource ids, in a
 * single synchronous call; the list order becomes the page order.
 */
package br.com.prisavex.selfcare.features.login.stepper.televisionCode

import br.com.prisavex.selfcare.R

class TelevisionCodePresenterImpl(private val view: TelevisionCodeView) : TelevisionCodePresenter {

  override fun loadMessages() {
    view.showMessages(listOf(
        Pair(R.string.login_television_code_message_1, R.drawable.login_television_code_1),
        Pair(R.string.login_television_code_message_2, R.drawable.login_television_code_2),
        Pair(R.string.login_television_code_message_3, R.drawable.login_television_code_3),
        Pair(R.string.login_television_code_message_4, R.drawable.login_television_code_4)))
  }
}
