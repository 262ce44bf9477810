package br.com.prisavex.selfcare.features.login.authenticator.stepper

import java.io.Serializable

/**
 * Carries a single flag; false is a valid, meaningful value.
 */
class ShouldShowDialogStep(val shouldShowDialog: Boolean) : AuthenticatorStep(), Serializable {
    /**
     * Set by the my-data screens that start the stepper for the express validation: the same flag
     * as AuthenticatorStep.expressFlow (its JVM setter keeps another name so the two don't clash).
     */
    var isExpressFlow: Boolean
        get() = expressFlow
        @JvmName("setIsExpressFlow")
        set(value) {
            expressFlow = value
        }
}
