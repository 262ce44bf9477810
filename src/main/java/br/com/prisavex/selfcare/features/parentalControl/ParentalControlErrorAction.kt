/*
 * A no-argument function value that, when run, calls `ComponentDiscovery$1`() on the object
 * returned by the activity's RequestMethod().
 */
package br.com.prisavex.selfcare.features.parentalControl

internal class ParentalControlErrorAction(private val activity: ParentalControlActivity) : () -> Unit {

    override fun invoke(): Unit {
        discoverPresenter()
        return Unit
    }

    fun discoverPresenter() {
        activity.RequestMethod().`ComponentDiscovery$1`()
    }
}
