/*
 * Presenter contract for upgrades: filter programs, refresh, confirm an upgrade with an optional
 * program list, toggle loading, and return an optional offer.
 */
package br.com.prisavex.selfcare.features.upgrade.presenter2

import br.com.prisavex.selfcare.model.PackageOffer
import br.com.prisavex.selfcare.model.Program

interface UpgradePresenter {
    fun filterPackages(programs: List<Program>): List<Program>

    fun refresh()

    fun confirmUpgrade(program: Program, programList: List<Program>?)

    fun showLoading()

    fun hideLoading()

    fun getOffer(): PackageOffer?
}
