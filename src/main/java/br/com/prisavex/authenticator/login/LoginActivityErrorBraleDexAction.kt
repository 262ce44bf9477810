/*
 * Ignores the dialog's answer, clears the activity's fragments, then finishes the activity.
 */
package br.com.prisavex.authenticator.login

internal class LoginActivityErrorBraleDexAction(private val activity: LoginActivity) :
    (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        activity.clearFragments()
        activity.finish()
    }
}
