/*
 * Builds the channel-detail presenter by pairing the ChannelView given at construction with the
 * repository and session settings passed to providePresenter.
 */
package br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.factory

import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.ChannelView
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.repository.PackageDetailRepository
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.view.PackageDetailChannelPresenter
import br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.view.presenter.PackageDetailChannelPresenterImpl
import br.com.prisavex.selfcare.interactor.SessionSettings

class PackageDetailChannelModule(private val view: ChannelView) {

    fun providePresenter(
        packageDetailInteractor: PackageDetailRepository,
        userInteractor: SessionSettings
    ): PackageDetailChannelPresenter {
        // Each call creates a new presenter instance, and every instance shares the one view held
        // by this module.
        return PackageDetailChannelPresenterImpl(view, packageDetailInteractor, userInteractor)
    }
}
