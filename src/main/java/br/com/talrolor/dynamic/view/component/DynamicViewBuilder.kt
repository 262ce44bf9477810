/*
 * Builds a plain full-size View and styles it from a property list. Each property's name selects
 * one handler from a fixed table, and that handler applies the value to the view. Names missing
 * from the table are skipped without error, while a handler's exception reaches the caller. Adding
 * children is left to the Component default.
 */
package br.com.talrolor.dynamic.view.component

import android.content.Context
import android.view.View
import android.view.ViewGroup
import br.com.gartatra.ActionListener
import br.com.a.a.a.property.PropertyHandler
import br.com.a.a.a.b.id.IdPropertyApplier
import br.com.a.a.a.b.ratio.HeightApplier
import br.com.a.a.a.b.ratio.WidthApplier
import br.com.a.a.a.b.spacing.MarginApplier
import br.com.a.a.a.widget.Component
import br.com.talrolor.dynamic.model.DynamicComponent
import br.com.talrolor.dynamic.model.DynamicProperty
import br.com.talrolor.dynamic.view.property.BackgroundColorApplier

class DynamicViewBuilder : Component {
    /**
     * Keys are matched against DynamicProperty.name. The gradient handler is keyed "colors", the
     * same string that BackgroundColorApplier requires as the property type.
     */
    private val appliers = mapOf<String, PropertyHandler>(
        "width" to WidthApplier(),
        "height" to HeightApplier(),
        "margin" to MarginApplier(),
        "colors" to BackgroundColorApplier(),
        "id" to IdPropertyApplier()
    )

    override fun createView(context: Context): View {
        val view = View(context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return view
    }

    override fun addChildren(
        children: List<DynamicComponent>,
        view: View,
        components: Map<String, Component>,
        listener: ActionListener?
    ) {
        super.addChildren(children, view, components, listener)
    }

    override fun applyProperties(
        view: View,
        dynamicProperties: List<DynamicProperty>,
        listener: ActionListener?
    ) {
        // A null or unknown name finds no handler, so that property is skipped silently.
        dynamicProperties.forEach { dynamicProperty ->
            appliers[dynamicProperty.name]?.let { applier ->
                applier.applyProperty(view, dynamicProperty)
            }
        }
    }

    companion object
}
