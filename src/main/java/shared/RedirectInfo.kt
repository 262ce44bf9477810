package shared

import br.com.prisavex.models.store.prePaid.home.models.presenter.ComponentAction
import java.io.Serializable

/** Where a store item leads: the item's action (the app's action tag and its value). */
data class RedirectInfo(val type: String, val value: String) : Serializable {
    constructor(action: ComponentAction) : this(action.type, action.value)
}
