package br.com.prisavex.selfcare.features.parentalControl

import x.TimeWindow

internal class ParentalControlErrorAction(private val activity: ParentalControlActivity) : () -> TimeWindow {

    override fun invoke(): TimeWindow {
        discoverPresenter()
        return TimeWindow.RequestMethod
    }

    /**
     * Takes no input and only triggers the activity's ComponentDiscovery$1 call.
     */
    fun discoverPresenter() {
        activity.RequestMethod().`ComponentDiscovery$1`()
    }
}
