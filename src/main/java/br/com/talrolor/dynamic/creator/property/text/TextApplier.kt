/*
 * Writes a property's raw value as a TextView's text. Any other view type is rejected with an
 * IllegalArgumentException that names the value and the view class.
 */
package br.com.talrolor.dynamic.creator.property.text

import android.view.View
import android.widget.TextView
import br.com.a.a.a.property.PropertyHandler
import br.com.talrolor.dynamic.model.DynamicProperty

class TextApplier : PropertyHandler {
    override fun applyProperty(
        view: View,
        dynamicProperty: DynamicProperty
    ) {
        if (view is TextView) {
            view.text = dynamicProperty.value
        } else {
            throw IllegalArgumentException("The value (${dynamicProperty.value}) for the text property is not compatible with ${view.javaClass.name}")
        }
    }

    companion object
}
