/*
 * Presenter that drives the sign screen in a fixed order. It sets up the view's toolbar, shows
 * loading, then adds four category headers that all receive the same list of six logo URLs.
 */
package br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.presenter.impl

import br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.PackageDetailSignView
import br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.interactor.PackageDetailSignInteractor
import br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.presenter.PackageDetailSignPresenter

class PackageDetailSignPresenterImpl(private val view: PackageDetailSignView, private
val interactor: PackageDetailSignInteractor) : PackageDetailSignPresenter {
    override fun loadChannels() {
        // Called first so the toolbar helper and scroll listener exist before any header is added.
        view.setupToolbar()
        view.showLoading()
        // Each + on a List adds one element and returns a new List, so this builds a list of six
        // equal URLs, not one joined string.
        val listUrl = ArrayList<String>()+
                "http://logos-download.com/wp-content/uploads/2017/01/WB_logo_symbol_crest-662x700.png" +
                "http://logos-download.com/wp-content/uploads/2017/01/WB_logo_symbol_crest-662x700.png" +
                "http://logos-download.com/wp-content/uploads/2017/01/WB_logo_symbol_crest-662x700.png" +
                "http://logos-download.com/wp-content/uploads/2017/01/WB_logo_symbol_crest-662x700.png" +
                "http://logos-download.com/wp-content/uploads/2017/01/WB_logo_symbol_crest-662x700.png" +
                "http://logos-download.com/wp-content/uploads/2017/01/WB_logo_symbol_crest-662x700.png"

        // Headers are appended in call order, so the screen lists these four categories top to
        // bottom as written.
        view.addChannelHeader(listUrl, "Filmes")
        view.addChannelHeader(listUrl, "Series")
        view.addChannelHeader(listUrl, "Futebol")
        view.addChannelHeader(listUrl, "Combate")
    }
}
