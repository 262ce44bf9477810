package br.com.prisavex.selfcare.features.store.postpaid.optionalDetail.activity

import x.flushPendingCommands
import x.onCaptureProgressed
import x.setIndicatorInset

/**
 * Usable as a no-argument callback; invoking it sends the confirmation for action.
 */
internal class ConfirmationBottomSheetAction(
    private val activity: OptionalDetailActivity,
    private val action: String
) : () -> Unit {
    override fun invoke() {
        sendConfirmation()
    }

    fun sendConfirmation() {
        // A failing cast throws ClassCastException before getPercentDownloaded runs, so nothing is
        // sent.
        val confirmation = activity.detailService.getPercentDownloaded(
            "ExternalUrl",
            "",
            action,
            activity.analytics,
            flushPendingCommands(
                activity,
                activity.supportFragmentManager,
                null,
                null,
                activity.analytics,
                activity.detailService as onCaptureProgressed,
                activity.serviceGroup,
                null
            ) as setIndicatorInset
        );
        confirmation.RequestMethod()
    }

}
