/*
 * Renders a container description as a RadioGroup that spans the parent's width and holds child
 * views built from nested descriptions. addChildren resolves each child's Component, builds its
 * subtree depth-first, appends it and then applies its properties. applyProperties styles the
 * group itself with background color, padding, margin and id.
 */
package br.com.a.a.a.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.RadioGroup
import br.com.a.a.a.b.id.IdPropertyApplier
import br.com.a.a.a.b.spacing.MarginApplier
import br.com.a.a.a.b.spacing.PaddingApplier
import br.com.a.a.a.property.PropertyHandler
import br.com.a.a.a.property.color.BackgroundColorHandler
import br.com.talrolor.dynamic.model.DynamicComponent
import br.com.talrolor.dynamic.model.DynamicProperty
import br.com.gartatra.ActionListener
import br.com.gartatra.creator.ViewCreator

class RadioGroupComponent : Component {

    private val propertyHandlers: Map<String, PropertyHandler> = mapOf(
        "backgroundColor" to BackgroundColorHandler(),
        "padding" to PaddingApplier(),
        "margin" to MarginApplier(),
        "id" to IdPropertyApplier()
    )

    /**
     * The clickListener plays no part in the group's own properties. It is only passed on to the
     * children.
     */
    override fun applyProperties(view: View, dynamicProperties: List<DynamicProperty>, clickListener: ActionListener?) {
        for (property in dynamicProperties) {
            val handler = propertyHandlers[property.name]
            handler?.applyProperty(view, property)
        }
    }

    override fun addChildren(
        children: List<DynamicComponent>,
        view: View,
        components: Map<String, Component>,
        clickListener: ActionListener?
    ) {
        for (dynamicComponent in children) {
            // Any registered type may be a child, not only radio buttons. An unregistered type
            // throws IllegalStateException.
            val component: Component = ViewCreator.findComponent(dynamicComponent, components)

            val childrenView: View = component.createView(view.context)
            dynamicComponent.children?.apply {
                component.addChildren(this, childrenView, components, clickListener)
            }
            (view as LinearLayout).addView(childrenView)
            component.applyProperties(childrenView, dynamicComponent.dynamicProperties ?: emptyList(), clickListener)
        }
    }

    override fun createView(context: Context): View {
        val componentView = RadioGroup(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )
        }
        return componentView
    }

}
