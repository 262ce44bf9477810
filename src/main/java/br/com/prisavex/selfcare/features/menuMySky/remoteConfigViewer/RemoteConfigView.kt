/*
 * Screen callbacks: display three flag maps, or open the launch screen.
 */
package br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer

interface RemoteConfigView {

    fun showFlags(firebaseFlags: LinkedHashMap<String, String>, skyFlags: LinkedHashMap<String, String>, buildFlags: LinkedHashMap<String, String>)
    fun openLaunchScreen()

}
