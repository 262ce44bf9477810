/*
 * Contract NewAccountDetailActivity implements: toolbar setup and package detail display.
 */
package br.com.prisavex.selfcare.features.upgrade.newAccountDetail

interface NewAccountDetailView {

    fun setupToolbar()

    fun showPackageDetails()
}
