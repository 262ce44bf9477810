/*
 * Builds a wrap-content RadioButton from a dynamic description. createView returns the bare
 * button, applyProperties hands each known property to its handler, and addChildren refuses
 * children. Unlike ButtonComponent, no click listener is installed, so the clickListener argument
 * is not used here.
 */
package br.com.a.a.a.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RadioButton
import br.com.a.a.a.property.color.ButtonTintHandler
import br.com.a.a.a.b.id.IdPropertyApplier
import br.com.a.a.a.b.spacing.MarginApplier
import br.com.a.a.a.b.spacing.PaddingApplier
import br.com.talrolor.dynamic.creator.property.text.TextApplier
import br.com.talrolor.dynamic.creator.property.text.TextColorApplier
import br.com.talrolor.dynamic.creator.property.text.TextSizeApplier
import br.com.a.a.a.property.PropertyHandler
import br.com.a.a.a.property.color.BackgroundColorHandler
import br.com.talrolor.dynamic.model.DynamicComponent
import br.com.talrolor.dynamic.model.DynamicProperty
import br.com.gartatra.ActionListener

class RadioButtonComponent : Component {

    /**
     * Eight names are recognized, including text size and button tint. Unknown names, among them
     * any "action", are skipped without notice.
     */
    private val propertyHandlers: Map<String, PropertyHandler> = mapOf(
        "text" to TextApplier(),
        "textColor" to TextColorApplier(),
        "backgroundColor" to BackgroundColorHandler(),
        "textSize" to TextSizeApplier(),
        "buttonTintColor" to ButtonTintHandler(),
        "padding" to PaddingApplier(),
        "margin" to MarginApplier(),
        "id" to IdPropertyApplier()
    )

    override fun addChildren(
        children: List<DynamicComponent>,
        view: View,
        components: Map<String, Component>,
        clickListener: ActionListener?
    ) {
        // Falls through to the interface default, which throws UnsupportedOperationException
        // naming this class.
        super.addChildren(children, view, components, clickListener)
    }

    override fun applyProperties(
        view: View,
        dynamicProperties: List<DynamicProperty>,
        clickListener: ActionListener?
    ) {
        // Handlers run in list order, so a name given twice is applied twice and the later value
        // is handled last.
        for (property in dynamicProperties) {
            val handler = propertyHandlers[property.name]

            handler?.applyProperty(view, property)
        }
    }

    override fun createView(context: Context): View {
        val componentView = RadioButton(context)

        componentView.layoutParams = ViewGroup.LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT
        )

        return componentView
    }
}
