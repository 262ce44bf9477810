/*
 * Zero-argument callback that finds the tokenComponent view in the pin dialog, casts it to
 * AuthenticatorTokenComponentView and passes it with the dialog's context to
 * ViewTools.getPercentDownloaded.
 */
package br.com.prisavex.selfcare.features.parentalControl

import br.com.prisavex.design.AuthenticatorTokenComponentView
import br.com.prisavex.selfcare.util.ViewTools
import kotlin.jvm.internal.Lambda
import x.`AudioFocusManager$AudioFocusListener`

internal class SecurityCodeActivitySetupClicks212(private val pin: ParentalControlPin): Lambda<Unit>(0), Function0<Unit> {
    public final fun showTokenComponent(): Unit {
        // The cast throws if findViewById returns null or a view of another type.
        ViewTools.getPercentDownloaded(pin.context, pin.findViewById(`AudioFocusManager$AudioFocusListener`.RequestMethod.tokenComponent) as AuthenticatorTokenComponentView)
    }

    public override fun invoke(): Unit {
        showTokenComponent()
        return kotlin.Unit
    }
}
