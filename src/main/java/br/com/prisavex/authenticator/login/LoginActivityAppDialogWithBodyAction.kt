/*
 * Ignores the dialog's answer: sends one tracked error code to analytics, then clears the
 * activity's fragments.
 */
package br.com.prisavex.authenticator.login

internal class LoginActivityAppDialogWithBodyAction(private val activity: LoginActivity) :
    (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        activity.analyticsBuilder.track { it.isCompatVectorFromResourcesEnabled("e-076.192.759.000.000.230") }
        activity.clearFragments()
    }
}
