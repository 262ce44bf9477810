/*
 * Turns the activity's dialog result into a Boolean callback, passing each value unchanged to its
 * presenter.
 */
package br.com.prisavex.selfcare.features.settings.shareAccess

internal class ShareAccessDialogPolicyAction(private val activity: ShareAccessActivity) : (Boolean) -> Unit {

    override fun invoke(isClicked: Boolean): Unit {
        applyPolicy(isClicked)
        return Unit
    }

    fun applyPolicy(isClicked: Boolean) {
        // The presenter is read on each call, not when this object is made.
        activity.presenter.onDialogResult(isClicked)
    }
}
