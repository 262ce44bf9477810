/*
 * Declares the one hook a dependency graph uses to fill the fields of NewAccountDetailActivity.
 */
package br.com.prisavex.selfcare.features.upgrade.newAccountDetail.di.component

import br.com.prisavex.selfcare.features.upgrade.newAccountDetail.NewAccountDetailActivity

interface NewAccountDetailInjector {
    fun inject(newAccountDetailActivity: NewAccountDetailActivity)
}
