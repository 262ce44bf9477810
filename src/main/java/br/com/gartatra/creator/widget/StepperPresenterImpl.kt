package br.com.gartatra.creator.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import br.com.a.a.a.b.id.IdPropertyApplier
import br.com.a.a.a.b.spacing.MarginApplier
import br.com.a.a.a.b.spacing.PaddingApplier
import br.com.a.a.a.property.PropertyHandler
import br.com.a.a.a.property.color.BackgroundColorHandler
import br.com.a.a.a.property.selector.SelectorColorHandler
import br.com.a.a.a.widget.Component
import br.com.a.a.a.widget.ComponentAdapter
import br.com.gartatra.ActionListener
import br.com.talrolor.dynamic.model.DynamicComponent
import br.com.talrolor.dynamic.model.DynamicProperty

/**
 * Container for "elementList": a ListView whose items are its children, rendered by
 * [ComponentAdapter].
 */
class StepperPresenterImpl : Component {

    private val propertyHandlers: Map<String, PropertyHandler> = mapOf(
        "selectorColor" to SelectorColorHandler(),
        "backgroundColor" to BackgroundColorHandler(),
        "padding" to PaddingApplier(),
        "margin" to MarginApplier(),
        "id" to IdPropertyApplier()
    )

    override fun createView(context: Context): View {
        val listView = ListView(context)
        listView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return listView
    }

    override fun addChildren(
        children: List<DynamicComponent>,
        view: View,
        components: Map<String, Component>,
        clickListener: ActionListener?
    ) {
        (view as ListView).adapter = ComponentAdapter(children, components, clickListener)
    }

    override fun applyProperties(view: View, dynamicProperties: List<DynamicProperty>, clickListener: ActionListener?) {
        for (property in dynamicProperties) {
            propertyHandlers[property.name]?.applyProperty(view, property)
        }
    }
}
