/*
 * Implements the ParentalControlPin.isValidPerfMetric callbacks by passing each one, with its
 * arguments, to the object returned by the activity's RequestMethod(). The class keeps no state of
 * its own. Every callback calls RequestMethod() again, so each call reaches whatever object that
 * method returns at that moment.
 */
package br.com.prisavex.selfcare.features.parentalControl

class ParentalControlPinListener(private val activity: ParentalControlActivity) : ParentalControlPin.isValidPerfMetric {

    override fun isValidPerfMetric(pinText: String, pinLength: Int, fromUser: Boolean) {
        activity.RequestMethod().getPercentDownloaded(pinText, pinLength, fromUser)
    }

    override fun isCompatVectorFromResourcesEnabled(pinText: String, pinLength: Int, fromUser: Boolean) {
        activity.RequestMethod().RequestMethod(pinText, pinLength, fromUser)
    }

    override fun RequestMethod(pinText: String, pinLength: Int, fromUser: Boolean) {
        activity.RequestMethod().`ComponentDiscovery$1`(pinText, pinLength, fromUser)
    }

    override fun `ComponentDiscovery$1`(pinText: String) {
        activity.RequestMethod().getPercentDownloaded(pinText)
    }

    override fun `ComponentDiscovery$1`(
        pinText: String,
        fromUser: Boolean,
        count: Int?
    ) {
        // The argument order changes here: count goes before fromUser, and count may be null.
        activity.RequestMethod().isCompatVectorFromResourcesEnabled(pinText, count, fromUser)
    }

    override fun `ComponentDiscovery$1`(pinText: String, pinLength: Int) {
        activity.RequestMethod().isCompatVectorFromResourcesEnabled(pinText, pinLength)
    }
}
