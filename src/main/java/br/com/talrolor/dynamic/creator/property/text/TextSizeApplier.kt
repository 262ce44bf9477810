/*
 * Sets a TextView's text size from a property value, which TextView reads in scaled pixels. Other
 * view types are rejected.
 */
package br.com.talrolor.dynamic.creator.property.text

import android.view.View
import android.widget.TextView
import br.com.a.a.a.property.PropertyHandler
import br.com.talrolor.dynamic.model.DynamicProperty

class TextSizeApplier : PropertyHandler {
    override fun applyProperty(
        view: View,
        dynamicProperty: DynamicProperty
    ) {
        if (view is TextView) {
            // toFloat throws NumberFormatException on text that is not a number, such as "12sp".
            view.textSize = dynamicProperty.value.toFloat()
        } else {
            throw IllegalArgumentException("The property does not support setting text size for the type ${view.javaClass.name}")
        }
    }

    companion object
}
