/*
 * Acts as a Boolean callback that closes the activity and then tells its presenter it has
 * finished.
 */
package br.com.prisavex.selfcare.features.settings.shareAccess

internal class ShareAccessFinishAction(private val activity: ShareAccessActivity) : (Boolean) -> Unit {

    override fun invoke(isValidated: Boolean): Unit {
        finishAndCheck(isValidated)
        return Unit
    }

    fun finishAndCheck(isValidated: Boolean) {
        this.activity.run {
            // Runs before the presenter is told.
            finish()
            presenter.onActivityFinished()
        }
    }

}
