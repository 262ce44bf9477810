/*
 * Parses a property value into a color and sets it as a TextView's text color. Any other view
 * type, or a value the parser rejects, ends in an IllegalArgumentException.
 */
package br.com.talrolor.dynamic.creator.property.text

import android.graphics.Color
import android.view.View
import android.widget.TextView
import br.com.a.a.a.property.PropertyHandler
import br.com.talrolor.dynamic.model.DynamicProperty

class TextColorApplier : PropertyHandler {
    override fun applyProperty(view: View, dynamicProperty: DynamicProperty) {
        if (view is TextView) {
            try {
                view.setTextColor(Color.parseColor(dynamicProperty.value))
            } catch (e: IllegalArgumentException) {
                throw IllegalArgumentException("The value (${dynamicProperty.value}) cannot be parsed as a color")
            }
        } else {
            throw IllegalArgumentException("The value (${dynamicProperty.value}) for the textColor property is not compatible with ${view.javaClass.name}")
        }
    }

    companion object
}
