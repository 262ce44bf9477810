/*
 * Identity mapping that returns the same program-group list unchanged, so Rx can flatten the list
 * into its items.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradePackage.presenter.impl

import br.com.prisavex.selfcare.model.ProgramGroup

import rx.functions.Func1

internal object ListIdentity : Func1<List<ProgramGroup>, List<ProgramGroup>> {
    override fun call(o: List<ProgramGroup>): List<ProgramGroup> {
        return o
    }
}
