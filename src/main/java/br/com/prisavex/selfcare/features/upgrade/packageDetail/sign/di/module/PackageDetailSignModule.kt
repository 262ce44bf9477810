/*
 * Dagger module that keeps the view passed in at construction. It provides the presenter, built
 * from that view and an interactor resolved from the rest of the graph.
 */
package br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.di.module

import br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.PackageDetailSignView
import br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.interactor.PackageDetailSignInteractor
import br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.presenter.PackageDetailSignPresenter
import br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.presenter.impl.PackageDetailSignPresenterImpl
import dagger.Module
import dagger.Provides

@Module
class PackageDetailSignModule(private val view: PackageDetailSignView){
    /**
     * Unscoped, so Dagger calls this for each request and each injected activity gets its own
     * presenter bound to this module's view.
     */
    @Provides
    fun providePresenter(interactor: PackageDetailSignInteractor): PackageDetailSignPresenter {
        return PackageDetailSignPresenterImpl(view, interactor)
    }
}
