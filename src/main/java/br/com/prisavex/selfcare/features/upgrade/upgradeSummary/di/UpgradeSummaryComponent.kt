/*
 * Dagger component that builds UpgradeSummaryModule's bindings and fills the injected fields of an
 * UpgradeSummaryActivity.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeSummary.di

import br.com.prisavex.selfcare.features.upgrade.upgradeSummary.UpgradeSummaryActivity
import dagger.Component

@Component( modules = arrayOf( UpgradeSummaryModule::class ))
interface UpgradeSummaryComponent
{
	fun inject( activity : UpgradeSummaryActivity )
}
