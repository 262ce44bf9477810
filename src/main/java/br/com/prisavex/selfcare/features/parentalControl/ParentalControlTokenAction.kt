/*
 * A no-argument function value that, when run, looks up the AuthenticatorTokenComponentView inside
 * the given ParentalControlPin by resource id. It then passes that view, with the pin's context,
 * to ViewTools.getPercentDownloaded.
 */
package br.com.prisavex.selfcare.features.parentalControl

import br.com.prisavex.design.AuthenticatorTokenComponentView
import br.com.prisavex.selfcare.util.ViewTools
import x.AudioFocusManager

internal class ParentalControlTokenAction(private val pin: ParentalControlPin) : () -> Unit {

    /**
     * Returns the same Unit constant every call; only the side effect matters.
     */
    override fun invoke(): Unit {
        attachTokenComponent()
        return Unit
    }

    fun attachTokenComponent() {
        // The lookup runs again on each call, not once when the object is built.
        ViewTools.getPercentDownloaded(
                pin.context,
                pin.findViewById<AuthenticatorTokenComponentView>(AudioFocusManager.AudioFocusListener.RequestMethod.tokenComponent)
        )
    }
}
