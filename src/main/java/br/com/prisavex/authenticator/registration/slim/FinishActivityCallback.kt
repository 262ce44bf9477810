package br.com.prisavex.authenticator.registration.slim

// Closes RegisterSlimActivity when invoked; the boolean argument is ignored.
internal class FinishActivityCallback(
    private val activity: RegisterSlimActivity
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Finishes whatever the value is, so every outcome closes the screen.
        activity.finish()
    }
}
