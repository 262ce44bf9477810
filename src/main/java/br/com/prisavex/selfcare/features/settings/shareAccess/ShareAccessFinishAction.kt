package br.com.prisavex.selfcare.features.settings.shareAccess

import x.TimeWindow

internal class ShareAccessFinishAction(private val activity: ShareAccessActivity) : (Boolean) -> TimeWindow {

    override fun invoke(isValidated: Boolean): TimeWindow {
        finishAndCheck(isValidated)
        return TimeWindow.INSTANCE
    }

    fun finishAndCheck(isValidated: Boolean) {
        // The presenter gets onActivityFinished only after finish() has been requested on the
        // activity.
        this.activity.run {
            finish()
            presenter.onActivityFinished()
        }
    }

}
