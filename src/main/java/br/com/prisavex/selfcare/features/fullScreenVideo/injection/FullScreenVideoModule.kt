/*
 * Holds a FullScreenVideoView and builds the presenter for it, which is always a ZapperPresenter
 * wired to a view and a ZapperInteractor.
 */
package br.com.prisavex.selfcare.features.fullScreenVideo.injection

import br.com.prisavex.selfcare.features.fullScreenVideo.FullScreenVideoPresenter
import br.com.prisavex.selfcare.features.fullScreenVideo.FullScreenVideoView
import br.com.prisavex.selfcare.features.fullScreenVideo.ZapperPresenter
import br.com.prisavex.selfcare.interactor.ZapperInteractor

class FullScreenVideoModule(private val view: FullScreenVideoView) {

    fun getView(): FullScreenVideoView {
        return view
    }

    /**
     * The view argument is what gets wired, not the field stored by the constructor.
     */
    fun providePresenter (view: FullScreenVideoView, zapperInteractor: ZapperInteractor): FullScreenVideoPresenter {
        return ZapperPresenter(view, zapperInteractor)
    }
}
