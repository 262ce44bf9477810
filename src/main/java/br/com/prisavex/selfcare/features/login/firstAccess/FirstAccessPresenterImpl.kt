/*
 * On start, it asks its view to arm the start button and holds no other state.
 */
package br.com.prisavex.selfcare.features.login.firstAccess

class FirstAccessPresenterImpl(private val view: FirstAccessView) : FirstAccessPresenter {

    override fun start() {
        view.showStartButton()
    }
}
