package shared

import br.com.prisavex.core.analytics.Analytics
import br.com.prisavex.selfcare.ui.ActionContext

/** Page views of the prepaid store's tabs. */
class StoreTracker {

    /** Sets the screen "category/section/name/provider" (empty parts left out); the caller sends it. */
    fun trackPage(
        name: String,
        section: String,
        category: String,
        analytics: Analytics,
        context: ActionContext,
        provider: String,
        origin: String,
    ): Analytics {
        val screen = listOf(category, section, name, provider, origin).filter { it.isNotEmpty() }.joinToString("/")
        return analytics.setScreen(screen)
    }
}
