package br.com.prisavex.authenticator.login

internal class LoginActivityAppDialogAction(private val activity: LoginActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // The tracked error code is sent before the steps are cleared, whatever value the dialog
        // reports.
        activity.analyticsBuilder.track { it.isCompatVectorFromResourcesEnabled("e-076.192.762.000.000.230") }
        activity.clearFragments()
    }
}
