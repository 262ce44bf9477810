/*
 * Callbacks the sign presenter uses to set up and fill this screen.
 */
package br.com.prisavex.selfcare.features.upgrade.packageDetail.sign

interface PackageDetailSignView{
    fun showLoading()
    fun setupToolbar()
    fun addChannelHeader(listUrl: List<String>, category: String)
}
