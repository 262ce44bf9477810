package shared

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import br.com.prisavex.design.error.ErrorComponent.ErrorType
import br.com.prisavex.models.store.prePaid.home.models.presenter.ComponentContentDetail
import br.com.prisavex.models.store.prePaid.home.models.presenter.StoreHomeComponent

/**
 * Builds the views of a store tab's components: a section a component, its title above one row a
 * child; tapping a row (or a section without children) opens its action.
 */
class ComponentRenderer(private val callbacks: StoreTabCallbacks) {

    /** What the screen hands back to its presenter once the views are attached: the components rendered. */
    var request: List<StoreHomeComponent> = emptyList()
        private set

    fun render(
        context: Context,
        components: List<StoreHomeComponent>,
        state: HashMap<String, ComponentContentDetail>?,
    ): List<View> {
        request = components
        return components.map { section(context, it) }
    }

    private fun section(context: Context, component: StoreHomeComponent): View {
        val section = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        component.title?.let { section.addView(text(context, it, 18f)) }
        if (component.storeHomeComponentList.isEmpty()) {
            section.setOnClickListener { callbacks.redirectToDetail(RedirectInfo(component.action)) }
        }
        component.storeHomeComponentList.forEach { child ->
            section.addView(text(context, child.title ?: child.type, 15f).apply {
                setOnClickListener { callbacks.redirectToDetail(RedirectInfo(child.action)) }
            })
        }
        return section
    }

    private fun text(context: Context, value: String, size: Float): TextView = TextView(context).apply {
        text = value
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
    }

    /** What the tab's components ask of the screen. */
    interface StoreTabCallbacks {
        fun onRefresh()
        fun onComponentsStateChanged(map: HashMap<String, ComponentContentDetail>)
        fun onError(type: ErrorType?)
        fun onTabClicked(tab: TabInfo)
        fun onTabTracked(tab: TabInfo)
        fun onTabSelected(tab: TabInfo)
        fun redirectToDetail(info: RedirectInfo)
        fun redirectToDetailWithProvider(info: RedirectInfo, provider: String)
    }
}
