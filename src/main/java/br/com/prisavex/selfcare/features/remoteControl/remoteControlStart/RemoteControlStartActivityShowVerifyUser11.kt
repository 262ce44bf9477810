/*
 * When invoked, takes a context from the dialog builder and passes it to TransportContext.Builder
 * with a string resource, the NEGOTIATION_PORTAL segmentation and a value from the activity. It
 * then finishes the activity, unless that call throws.
 */
package br.com.prisavex.selfcare.features.remoteControl.remoteControlStart

import br.com.prisavex.design.dialogs.DefaultDialog
import br.com.prisavex.models.ChatSegmentation
import kotlin.jvm.internal.Lambda
import x.TransportContext

internal class RemoteControlStartActivityShowVerifyUser11(private val dialogBuilder: DefaultDialog.Builder, private val activity: RemoteControlStartActivity) : Lambda<Unit>(0), () -> Unit {

    override fun invoke(): Unit {
        verifyUser()
        return Unit
    }

    fun verifyUser() {
        val context = dialogBuilder.RequestMethod()
        val string = activity.getString(2131889676)
        TransportContext.Builder.`ComponentDiscovery$1`(context, string, ChatSegmentation.NEGOTIATION_PORTAL, activity.OverwritingInputMerger())
        activity.finish()
    }
}
