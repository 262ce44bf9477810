/*
 * Builds a wrap-content Button from a dynamic description. createView makes the bare Button.
 * applyProperties first installs a click listener and then passes each recognized property to its
 * handler. addChildren always fails, because a button cannot hold children.
 */
package br.com.a.a.a.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import br.com.talrolor.dynamic.creator.property.text.TextApplier
import br.com.talrolor.dynamic.creator.property.text.TextColorApplier
import br.com.a.a.a.b.spacing.MarginApplier
import br.com.a.a.a.b.spacing.PaddingApplier
import br.com.a.a.a.b.id.IdPropertyApplier
import br.com.a.a.a.property.PropertyHandler
import br.com.a.a.a.property.color.BackgroundColorHandler
import br.com.talrolor.dynamic.model.DynamicComponent
import br.com.talrolor.dynamic.model.DynamicProperty
import br.com.gartatra.ActionListener

class ButtonComponent: Component {

    /**
     * Maps each property name to its handler. Names not in this map, such as "action", are skipped
     * by the loop in applyProperties.
     */
    private val propertyHandlers: Map<String, PropertyHandler> = mapOf(
        "text" to TextApplier(),
        "textColor" to TextColorApplier(),
        "backgroundColor" to BackgroundColorHandler(),
        "padding" to PaddingApplier(),
        "margin" to MarginApplier(),
        "id" to IdPropertyApplier(),
    )

    override fun addChildren(
        children: List<DynamicComponent>,
        view: View,
        components: Map<String, Component>,
        clickListener: ActionListener?
    ) {
        // Delegates to the interface default, which throws UnsupportedOperationException, so any
        // button description with children stops rendering.
        super.addChildren(children, view, components, clickListener)
    }

    override fun applyProperties(
        view: View,
        dynamicProperties: List<DynamicProperty>,
        clickListener: ActionListener?
    ) {
        (view as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The action is looked up when the button is clicked, not when the listener is
                // set. With no "action" property, a null value or a null listener, a click does
                // nothing.
                val action = (dynamicProperties.find { it.name == "action" })?.value
                action?.let { clickListener?.onAction(it) }
            }
        })

        for (property in dynamicProperties) {
            val handler = propertyHandlers[property.name]

            handler?.applyProperty(view, property)
        }
    }

    override fun createView(context: Context): View {
        val componentView = Button(context)

        componentView.layoutParams = ViewGroup.LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT
        )

        return componentView
    }
}
