/*
 * Contract for the upgrade screen: lifecycle, pay-per-view selection and feature flag.
 */
package br.com.prisavex.selfcare.features.upgrade.presenter3

import br.com.prisavex.selfcare.model.Program

interface UpgradePresenter {
    fun start()
    fun handlePayPerView(payperview: Program)
    fun stop()
    fun isFeatureEnabled(): Boolean
}
