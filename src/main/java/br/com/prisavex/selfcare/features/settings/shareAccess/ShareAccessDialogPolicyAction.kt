package br.com.prisavex.selfcare.features.settings.shareAccess

import x.TimeWindow

internal class ShareAccessDialogPolicyAction(private val activity: ShareAccessActivity) : (Boolean) -> TimeWindow {

    override fun invoke(isClicked: Boolean): TimeWindow {
        applyPolicy(isClicked)
        return TimeWindow.INSTANCE
    }

    /**
     * Passes the dialog's Boolean result to the presenter as is, without filtering.
     */
    fun applyPolicy(isClicked: Boolean) {
        activity.presenter.onDialogResult(isClicked)
    }
}
