/*
 * Renders a container description as a FrameLayout that fills the parent's width. addChildren
 * builds the child descriptions recursively: for each one it finds the registered Component,
 * builds its view, fills that view's own children first, attaches it to this frame and only then
 * applies its properties. applyProperties handles just margin, padding and id for the frame
 * itself.
 */
package br.com.a.a.a.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import br.com.a.a.a.b.id.IdPropertyApplier
import br.com.a.a.a.b.spacing.MarginApplier
import br.com.a.a.a.b.spacing.PaddingApplier
import br.com.a.a.a.property.PropertyHandler
import br.com.talrolor.dynamic.model.DynamicComponent
import br.com.talrolor.dynamic.model.DynamicProperty
import br.com.gartatra.ActionListener
import br.com.gartatra.creator.ViewCreator

class FrameComponent:  Component{

    private val propertyHandlers: Map<String, PropertyHandler> = mapOf(
        "margin" to MarginApplier(),
        "padding" to PaddingApplier(),
        "id" to IdPropertyApplier()
    )

    override fun applyProperties(
        view: View,
        dynamicProperties: List<DynamicProperty>,
        clickListener: ActionListener?
    ) {
        // Names without a handler are skipped. A repeated name is handed to its handler once per
        // occurrence, in list order.
        for (property in dynamicProperties) {
            val handler = propertyHandlers[property.name]

            handler?.applyProperty(view, property)
        }
    }

    override fun createView(context: Context): View {
        val layout = FrameLayout(context)
        layout.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        return layout
    }

    override fun addChildren(
        children: List<DynamicComponent>,
        view: View,
        components: Map<String, Component>,
        clickListener: ActionListener?
    ) {
        for (dynamicComponent in children) {
            val component: Component = ViewCreator.findComponent(dynamicComponent, components)

            val childrenView: View = component.createView(view.context)
            dynamicComponent.children?.apply {
                // Recursion goes depth-first, so a whole subtree is built before it is attached to
                // this frame.
                component.addChildren(this, childrenView, components, clickListener)
            }
            (view as FrameLayout).addView(childrenView)
            component.applyProperties(childrenView, dynamicComponent.dynamicProperties ?: emptyList(), clickListener)
        }
    }

}
