/*
 * Creates a TextView that wraps its content. It applies text, styling, spacing and id properties
 * by looking each property name up in a handler table. The action listener is accepted to match
 * the overridden signature but is never used here.
 */
package br.com.a.a.a.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.gartatra.ActionListener
import br.com.talrolor.dynamic.model.DynamicProperty
import br.com.a.a.a.property.PropertyHandler
import br.com.a.a.a.b.id.IdPropertyApplier
import br.com.a.a.a.b.spacing.MarginApplier
import br.com.a.a.a.b.spacing.PaddingApplier
import br.com.talrolor.dynamic.creator.property.text.TextApplier
import br.com.talrolor.dynamic.creator.property.text.TextColorApplier
import br.com.talrolor.dynamic.creator.property.text.TextSizeApplier
import br.com.talrolor.dynamic.creator.property.text.TextStyleProperty

class TextViewFactory : Component {

    private val propertyHandlers: Map<String, PropertyHandler> = mapOf(
        "text" to TextApplier(),
        "textColor" to TextColorApplier(),
        "textSize" to TextSizeApplier(),
        "id" to IdPropertyApplier(),
        "padding" to PaddingApplier(),
        "margin" to MarginApplier(),
        "textStyle" to TextStyleProperty()
    )

    override fun applyProperties(
        view: View,
        dynamicProperties: List<DynamicProperty>,
        actionListener: ActionListener?
    ) {
        // Properties are applied in list order and unknown names are skipped, so a repeated name
        // is applied again after its earlier entry.
        dynamicProperties.forEach { property ->
            propertyHandlers[property.name]?.apply {
                applyProperty(view, property)
            }
        }
    }

    override fun createView(context: Context): View =
        TextView(context).apply {
            // These are plain ViewGroup params; a parent that needs its own params type converts
            // them when the view is added.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

    companion object
}
