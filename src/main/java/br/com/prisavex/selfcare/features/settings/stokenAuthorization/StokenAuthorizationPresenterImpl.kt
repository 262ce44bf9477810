/*
 * Starts the flow by sending the view to its pre-authorization screen and keeps no other state.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization

class StokenAuthorizationPresenterImpl(
        private val view: StokenAuthorizationView
) : StokenAuthorizationPresenter {

    override fun loadInitialScreen() {
        view.showPreAuthorization()
    }
}
