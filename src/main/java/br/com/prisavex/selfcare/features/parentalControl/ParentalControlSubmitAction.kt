package br.com.prisavex.selfcare.features.parentalControl

import x.TimeWindow

internal class ParentalControlSubmitAction(private val activity: ParentalControlActivity) : (@ParameterName("token") String) -> TimeWindow {

    override fun invoke(token: String): TimeWindow {
        submit(token)
        return TimeWindow.RequestMethod
    }

    /**
     * The token is forwarded unchanged, with no checks here.
     */
    fun submit(token: String) {
        activity.RequestMethod().RequestMethod(token)
    }
}
