/*
 * Supplies the summary presenter to Dagger. The view is fixed when the module is constructed, and
 * the three interactors must be provided by the graph. There is no scope annotation, so each
 * injection gets a new presenter.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeSummary.di

import br.com.prisavex.selfcare.features.upgrade.upgradePackage.interactor.UpgradeInteractor
import br.com.prisavex.selfcare.features.upgrade.upgradeSummary.UpgradeSummaryPresenter
import br.com.prisavex.selfcare.features.upgrade.upgradeSummary.UpgradeSummaryPresenter2
import br.com.prisavex.selfcare.features.upgrade.upgradeSummary.UpgradeSummaryView
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import dagger.Module
import dagger.Provides

@Module
class UpgradeSummaryModule( private val view: UpgradeSummaryView )
{
	@Provides
	fun providePresenter( interactor: UpgradeInteractor, userInteractor :SessionSettings, signatureInteractor :AccountInteractor )
			:UpgradeSummaryPresenter
	{
		// Requests for UpgradeSummaryPresenter receive an UpgradeSummaryPresenter2 bound to this
		// module's view.
		return UpgradeSummaryPresenter2( view, interactor, userInteractor, signatureInteractor )
	}
}
