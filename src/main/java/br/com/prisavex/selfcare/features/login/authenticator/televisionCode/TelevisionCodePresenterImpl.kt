/*
 * Starting simply asks the view to build and show the pager.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode

class TelevisionCodePresenterImpl(private val view: TelevisionCodeView) : TelevisionCodePresenter {

    override fun start() {
        view.showPages()
    }
}
