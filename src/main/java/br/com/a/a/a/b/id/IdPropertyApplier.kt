/*
 * Sets the view id to the hash code of the property value, so equal values give equal ids.
 */
package br.com.a.a.a.b.id

import android.view.View
import br.com.talrolor.dynamic.model.DynamicProperty
import br.com.a.a.a.property.PropertyHandler

internal class IdPropertyApplier : PropertyHandler {

    override fun applyProperty(view: View, dynamicProperty: DynamicProperty) {
        view.id = dynamicProperty.value.hashCode()
    }
}
