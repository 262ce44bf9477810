/*
 * Declares the channel presenter contract: setters supply source object, title and current
 * package; start renders from them; destroy ends pending work.
 */
package br.com.prisavex.selfcare.features.upgrade.packageDetail.channel.view

import br.com.prisavex.selfcare.features.upgrade.model.UpgradePackage
import java.io.Serializable

interface PackageDetailChannelPresenter {

    fun start()

    fun setObjectFrom(objectFrom: Serializable)

    fun setToolbarTitle(toolbarTitle: String)

    fun setCurrentPackage(currentPackage: UpgradePackage?)

    fun destroy()
}
