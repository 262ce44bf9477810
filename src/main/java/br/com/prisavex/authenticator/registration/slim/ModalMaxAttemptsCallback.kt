package br.com.prisavex.authenticator.registration.slim

// Runs when the max-attempts modal is closed: reports the blocked OTP step,
// then lets the activity continue.
internal class ModalMaxAttemptsCallback(
    private val activity: RegisterSlimActivity
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        // The error is tracked first so the blocked step is recorded before the activity reacts to
        // the close.
        RegisterSlimActivity.getViewModel(activity)
            .trackError("e-076.267.778.000.000.689", "block-otp-step")
        activity.onMaxAttemptsModalClosed()
    }
}
