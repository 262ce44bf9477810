/*
 * Builds a ContentPagePresenterImpl bound to the view given at construction, so callers only
 * supply the interactor and the remote config repository.
 */
package br.com.prisavex.selfcare.features.contentPage.di

import br.com.prisavex.selfcare.features.contentPage.ContentPagePresenter
import br.com.prisavex.selfcare.features.contentPage.ContentPagePresenterImpl
import br.com.prisavex.selfcare.features.contentPage.ContentPageView
import br.com.prisavex.selfcare.interactor.ContentInteractor
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository

class ContentPagePresenterFactory(private val view: ContentPageView) {

    /**
     * Each call returns a new presenter, and every one of them shares the same view.
     */
    fun createPresenter(
        interactor: ContentInteractor,
        remoteConfigSky: RemoteConfigRepository
    ): ContentPagePresenter = ContentPagePresenterImpl(view, interactor, remoteConfigSky)

}
