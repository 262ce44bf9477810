package shared

import br.com.prisavex.selfcare.ui.ActionContext

/** Opens a store item's detail through the app's actions (ActionFactory), with the tab's action context. */
class NavigationEvent(private val info: RedirectInfo, private val context: ActionContext) {

    fun toDetail() {
        context.callbacks.createAction(info.type, null, info.value, context.analytics, context).execute()
    }

    /** The OTT items name their provider; the action opened is the item's own, as no detail screen takes a provider. */
    fun toDetail(provider: String) = toDetail()
}
