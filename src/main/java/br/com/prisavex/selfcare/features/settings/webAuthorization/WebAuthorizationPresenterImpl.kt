/*
 * Presenter whose start only tells the view to show its first fragment.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization

class WebAuthorizationPresenterImpl(
        private val view: WebAuthorizationView
) : WebAuthorizationPresenter {
    override fun start() {
        view.showFragment()
    }
}
