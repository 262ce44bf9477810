package br.com.prisavex.selfcare.features.store.postpaid.optionalDetail.activity

import x.TimeWindow

// Navigates back from the optional detail screen.
internal class OptionalDetailBackLambda(private val activity: OptionalDetailActivity) : () -> TimeWindow {
    override fun invoke(): TimeWindow {
        goBack()
        // Always RequestMethod, whatever navigating back does.
        return TimeWindow.RequestMethod
    }

    fun goBack() = activity.onBackPressed()
}
