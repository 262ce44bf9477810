package br.com.talrolor.dynamic.creator.property.text

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import br.com.a.a.a.property.PropertyHandler
import br.com.talrolor.dynamic.model.DynamicProperty

/**
 * textStyle: "normal", "bold", "italic" or "bold_italic".
 */
class TextStyleProperty : PropertyHandler {
    override fun applyProperty(view: View, dynamicProperty: DynamicProperty) {
        val style = when (dynamicProperty.value) {
            "normal" -> Typeface.NORMAL
            "bold" -> Typeface.BOLD
            "italic" -> Typeface.ITALIC
            "bold_italic" -> Typeface.BOLD_ITALIC
            else -> throw IllegalArgumentException("The value (${dynamicProperty.value}) cannot be applied to property textStyle.")
        }
        if (view is TextView) {
            view.setTypeface(view.typeface, style)
        } else {
            throw IllegalArgumentException("The value (${dynamicProperty.value}) for the textStyle property is not compatible with ${view.javaClass.name}")
        }
    }
}
