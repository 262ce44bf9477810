/*
 * Entry point the sign activity calls to fill its screen.
 */
package br.com.prisavex.selfcare.features.upgrade.packageDetail.sign.presenter

interface PackageDetailSignPresenter{
    fun loadChannels()
}
