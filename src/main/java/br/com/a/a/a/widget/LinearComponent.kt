/*
 * Renders a container description as a LinearLayout that fills the parent's width and wraps its
 * content height. addChildren builds children depth-first through the registry passed to it,
 * attaches each one in list order and then gives it its properties. The layout's own orientation,
 * gravity, padding, margin and id come from applyProperties.
 */
package br.com.a.a.a.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import br.com.a.a.a.property.orientation.OrientationHandler
import br.com.a.a.a.property.gravity.GravityHandler
import br.com.a.a.a.b.id.IdPropertyApplier
import br.com.a.a.a.b.spacing.MarginApplier
import br.com.a.a.a.b.spacing.PaddingApplier
import br.com.a.a.a.property.PropertyHandler
import br.com.talrolor.dynamic.model.DynamicComponent
import br.com.talrolor.dynamic.model.DynamicProperty
import br.com.gartatra.ActionListener
import br.com.gartatra.creator.ViewCreator

class LinearComponent : Component {

    /**
     * Only these five names affect the layout. Anything else in the property list is ignored.
     */
    private val propertyHandlers: Map<String, PropertyHandler> = mapOf(
        "orientation" to OrientationHandler(),
        "gravity" to GravityHandler(),
        "padding" to PaddingApplier(),
        "margin" to MarginApplier(),
        "id" to IdPropertyApplier(),
    )

    override fun applyProperties(
        view: View,
        dynamicProperties: List<DynamicProperty>,
        clickListener: ActionListener?
    ) {
        for (property in dynamicProperties) {
            val handler = propertyHandlers[property.name]
            handler?.applyProperty(view, property)
        }
    }

    override fun createView(context: Context): View {
        val layout = LinearLayout(context)
        // The tag matches the "elementGroup" key under which ViewCreator.Builder registers this
        // component.
        layout.tag = "elementGroup"
        layout.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        return layout
    }

    override fun addChildren(
        children: List<DynamicComponent>,
        view: View,
        components: Map<String, Component>,
        clickListener: ActionListener?
    ) {
        for (dynamicComponent in children) {
            // Throws IllegalStateException if a child's type is not in components.
            val component: Component = ViewCreator.findComponent(dynamicComponent, components)

            val childrenView: View = component.createView(view.context)
            dynamicComponent.children?.apply {
                component.addChildren(this, childrenView, components, clickListener)
            }
            (view as LinearLayout).addView(childrenView)
            component.applyProperties(childrenView, dynamicComponent.dynamicProperties ?: emptyList(), clickListener)
        }
    }

}
